/*
 * Supplies a ViewPager with one page per entry in TAB_TITLES: titles come from those string
 * resources, and each page is a newly inflated fragment_main layout whose label is formatted with
 * the page's one-based number and added to the pager's container.
 */
package com.bb.art.passport.photoidmaker.helpers.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bb.art.passport.photoidmaker.R;

/**
 * The tabs screen's two sections, each titled from a string and showing its own label.
 */
public class TabsPagerAdapter extends PagerAdapter {
    /**
     * Its length sets the page count, so adding a title resource adds a page.
     */
    public static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    public final Context context;
    public final LayoutInflater inflater;

    public TabsPagerAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.fragment_main, container, false);
        TextView label = (TextView) page.findViewById(R.id.section_label);
        // position is zero-based; section_format receives position + 1, so the first page shows 1.
        label.setText(context.getString(R.string.section_format, position + 1));
        // The page is attached here, and the returned view is the key the pager keeps for this
        // position.
        container.addView(page);
        return page;
    }
}
