/*
 * Every list helper ends in the seven-argument initLinerToAdapter. It sets a vertical
 * LinearLayoutManager, builds a GlobalAdapter from layoutId, data and the OnGlobalListener,
 * attaches whichever click listeners are non-null, and sets the adapter. The shorter overloads
 * pass null for the listeners they lack, and the initLiner forms discard the returned adapter.
 * initLinerNoSc also turns off nested scrolling afterwards. initFtagmentViewPager is separate: it
 * backs a ViewPager with a fixed list of fragments and links the bottom navigation to it.
 */
package com.lorletro.xinge.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Sets up vertical lists with a GlobalAdapter (rows bound by an OnGlobalListener), and tab pagers.
 */
public class RecyclerViewUtils {

    /**
     * Returns the adapter so the caller can update the rows later; no click handling is attached.
     */
    public static GlobalAdapter initLinerToAdapter(Context context, RecyclerView recyclerView, int layoutId, List data,
                                                   OnGlobalListener listener) {
        return initLinerToAdapter(context, recyclerView, layoutId, data, listener, null, null);
    }

    /**
     * Wires row clicks only; clicks on child views are not handled.
     */
    public static GlobalAdapter initLinerToAdapter(Context context, RecyclerView recyclerView, int layoutId, List data,
                                                   OnGlobalListener listener,
                                                   BaseQuickAdapter.OnItemClickListener itemClickListener) {
        return initLinerToAdapter(context, recyclerView, layoutId, data, listener, itemClickListener, null);
    }

    /**
     * A vertical list of layoutId rows over data; either click listener may be null.
     */
    @SuppressWarnings("unchecked")
    public static GlobalAdapter initLinerToAdapter(Context context, RecyclerView recyclerView, int layoutId, List data,
                                                   OnGlobalListener listener,
                                                   BaseQuickAdapter.OnItemClickListener itemClickListener,
                                                   BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        // The layout manager and the adapter are replaced on each call, so calling this again on
        // the same RecyclerView swaps them rather than adding to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GlobalAdapter adapter = new GlobalAdapter(layoutId, data, listener);
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        if (childClickListener != null) {
            adapter.setOnItemChildClickListener(childClickListener);
        }
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Works like initLinerToAdapter with no click listeners, for when the adapter is not needed
     * afterwards.
     */
    public static void initLiner(Context context, RecyclerView recyclerView, int layoutId, List data,
                                 OnGlobalListener listener) {
        initLinerToAdapter(context, recyclerView, layoutId, data, listener, null, null);
    }

    public static void initLiner(Context context, RecyclerView recyclerView, int layoutId, List data,
                                 OnGlobalListener listener,
                                 BaseQuickAdapter.OnItemClickListener itemClickListener,
                                 BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        initLinerToAdapter(context, recyclerView, layoutId, data, listener, itemClickListener, childClickListener);
    }

    /**
     * Like initLiner, for a list nested in a scrolling parent: the list itself does not scroll.
     */
    public static void initLinerNoSc(Context context, RecyclerView recyclerView, int layoutId, List data,
                                     OnGlobalListener listener,
                                     BaseQuickAdapter.OnItemClickListener itemClickListener,
                                     BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        initLinerToAdapter(context, recyclerView, layoutId, data, listener, itemClickListener, childClickListener);
        // Turns off nested scrolling on the list so that the outer scrolling parent handles the
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * One page per fragment, kept in step with the bottom tabs.
     */
    public static void initFtagmentViewPager(ViewPager viewPager, final List<Fragment> fragments,
                                             FragmentManager fragmentManager, NavigationController controller) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed. getItem
        // and getCount read the caller's list directly, so its order and size define the pages.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Links the bottom tabs to page changes; this runs after setAdapter so the pager already
        // has its pages.
        controller.setupWithViewPager(viewPager);
    }
}
