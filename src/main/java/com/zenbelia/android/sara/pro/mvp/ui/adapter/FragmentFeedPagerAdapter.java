/*
 * FragmentPagerAdapter over a list of fragments supplied by the caller: the page count is the list
 * size and page n is the element at index n.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentFeedPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * The list is stored as given, not copied, so later edits by the caller show up only after
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments;

    public FragmentFeedPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
