package com.google.android.material.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import tab.indicator.animation.TabColorUpdater;
import tab.indicator.animation.TabPositionResetListener;

/**
 * Stand-in for the material tab strip: one tab per page of the pager, titled by its adapter. A tap
 * selects the page, a page change selects the tab, and the indicator (SlidingTabIndicator) grows
 * in under it.
 */
public class TabLayout extends FrameLayout {
    public static final int INDICATOR_COLOR = 0xFFFF4081;

    public final SlidingTabIndicator strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF3F51B5);
        strip = new SlidingTabIndicator(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        strip.removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setTextColor(Color.WHITE);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        strip.selectedPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                strip.animateTo(position);
            }
        });
    }

    /**
     * The tab row, which draws the indicator under the selected tab, moved by selectionOffset tab
     * widths.
     */
    public static class SlidingTabIndicator extends LinearLayout {
        public int selectedPosition;
        public float selectionOffset;
        public int indicatorColor = INDICATOR_COLOR;
        public int indicatorHeight;
        public final int fullHeight;
        public final Paint paint = new Paint();

        public SlidingTabIndicator(Context context) {
            super(context);
            fullHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
            indicatorHeight = fullHeight;
            setWillNotDraw(false);
        }

        /**
         * The indicator moves under the new tab as an offset and grows in from clear and flat;
         * when the animation ends, the position and offset are reset to the new position.
         */
        public void animateTo(int position) {
            selectionOffset = position - selectedPosition;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(new TabColorUpdater(this, Color.TRANSPARENT, INDICATOR_COLOR, 0, fullHeight));
            animator.addListener(new TabPositionResetListener(this, position));
            animator.start();
        }

        @Override
        public void onDraw(Canvas canvas) {
            View tab = getChildAt(selectedPosition);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft() + selectionOffset * tab.getWidth();
            paint.setColor(indicatorColor);
            canvas.drawRect(left, getHeight() - indicatorHeight, left + tab.getWidth(), getHeight(), paint);
        }
    }
}
