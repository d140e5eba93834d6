/*
 * Pages by hiding children and by quarter-width drags, not by scrolling.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's view pager: shows one page of its adapter at a time, and a
 * horizontal swipe of a quarter of its width turns to the next or the previous page.
 */
public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int current;
    public float downX;
    public final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(this, i);
        }
        current = 0;
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, whereas the library's ViewPager clamps them to the
        // first or last page.
        if (item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        showCurrent();
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float deltaX = event.getX() - downX;
            if (Math.abs(deltaX) > getWidth() / 4f) {
                setCurrentItem(current + (deltaX < 0 ? 1 : -1));
            }
        }
        return true;
    }

    /**
     * Only onPageSelected exists here; the library's interface also declares onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
