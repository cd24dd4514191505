/*
 * Serves a caller-supplied list of fragments to a ViewPager as pages, one page per entry in list
 * order. The adapter holds the list it was given.
 */
package com.lorletro.xinge.module.splash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页适配器
 */
public class FmPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FmPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // ViewPager asks only for positions 0 to getCount() - 1, so any list index it passes is in
        // range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
