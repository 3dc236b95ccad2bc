/*
 * Serves a caller-supplied list of fragments to a ViewPager through FragmentPagerAdapter: the page
 * count is the list size, and page n is element n of the list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter2(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return fragments.get(position);
    }
}
