/*
 * Feeds a ViewPager from a fragment list and an optional title array, both set after construction.
 * The setters swap in the caller's references, so notifyDataSetChanged is needed after a change.
 */
package com.lorletro.xinge.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages from a fragment list, titled from a matching array (index for index). Without titles the
 * tabs stay untitled.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional per page. With 3 fragments and 2 titles, page 2 gets a null title.
        if (titles == null || position >= titles.length) {
            return null;
        }
        return titles[position];
    }
}
