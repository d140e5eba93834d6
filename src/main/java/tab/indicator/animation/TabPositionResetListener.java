package tab.indicator.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * A {@link android.animation.Animator.AnimatorListener} implementation which will set the
 * tab's position data back to index and '0.0f' offset.
 */
public class TabPositionResetListener extends AnimatorListenerAdapter {

    public final TabLayout.SlidingTabIndicator tab;
    public final int position;

    public TabPositionResetListener(TabLayout.SlidingTabIndicator targetTab, int position) {
        this.tab = targetTab;
        this.position = position;
    }

    /**
     * onAnimationEnd also runs after a cancel, so the position is reset even when the animation is
     * cut short.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // When the animation end, reset the Tab's position data
        tab.selectedPosition = position;
        tab.selectionOffset = 0.0f;
    }

}
