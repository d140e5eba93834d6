package tab.indicator.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

/**
 * Each frame writes interpolated values into tab.indicatorColor and tab.indicatorHeight. At
 * fraction 1 the height lands exactly on endHeight.
 */
public class TabColorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayout.SlidingTabIndicator tab;
    public final int startColor;
    public final int endColor;
    public final int startHeight;
    public final int endHeight;

    public TabColorUpdater(final TabLayout.SlidingTabIndicator targetTab, int startColor, int endColor, int startHeight, int endHeight) {
        this.tab = targetTab;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        int color = (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);


        // Linear step from startHeight to endHeight. For example, 10 to 30 at fraction 0.25 gives
        // round(5.0) + 10 = 15.
        int height = Math.round(fraction * (endHeight - startHeight)) + startHeight;

        // Only redraw the tab when one of the interpolated values changed
        if (color != tab.indicatorColor || height != tab.indicatorHeight) {
            tab.indicatorColor = color;
            tab.indicatorHeight = height;
            tab.postInvalidateOnAnimation();
        }
    }

}
