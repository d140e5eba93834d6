package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: instantiateItem adds page position's view to
 * the pager.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
