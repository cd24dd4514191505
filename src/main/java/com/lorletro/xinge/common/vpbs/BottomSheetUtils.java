package com.lorletro.xinge.common.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet drags with the first nested-scrolling list it finds. With a ViewPager inside, this
 * keeps nested scrolling on only in the page on screen and lets the sheet look again after each
 * page change.
 */
public class BottomSheetUtils {

    public static void setupViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    updateScrollingChild(viewPager);
                }
            }
        });
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                updateScrollingChild(viewPager);
            }
        });
    }

    private static void updateScrollingChild(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            // The page on screen starts where the pager is scrolled to.
            setNestedScrolling(page, page.getLeft() == viewPager.getScrollX());
        }
        View sheet = findBottomSheet(viewPager);
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
        // Lists (RecyclerView, NestedScrollView) are the views the sheet can pick.
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
    }

    private static View findBottomSheet(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View v = (View) parent;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return v;
            }
            parent = v.getParent();
        }
        return null;
    }
}
