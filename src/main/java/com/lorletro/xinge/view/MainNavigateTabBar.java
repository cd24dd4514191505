/*
 * A horizontal bar of equal-width tabs built by addTab. Each tab is a FrameLayout holding a
 * centred title and a hidden red badge, with a ViewHolder stored as the view's tag. Clicks and
 * setCurrentSelectedTab both end in showFragment, which switches pages with one
 * FragmentTransaction in the container given to setFrameLayoutId and recolours the titles.
 * mCurrentSelectedTab remembers the shown tab, so choosing it again skips the transaction. The
 * host must be a FragmentActivity, and the container id must be set before the first selection.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航：每个标签对应一个页面 Fragment。点标签时在容器里显示它的页面（首次点时创建），
 * 隐藏其他页面，然后通知监听者（重复点当前标签也会通知）。
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {

    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF2474FF;

    private final List<ViewHolder> mViewHolderList = new ArrayList<>();
    private OnTabSelectedListener mTabSelectListener;
    private int mMainContentLayoutId;
    private ViewHolder mCurrentSelectedTab;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * @param frameLayoutId the container the pages are shown in
     */
    public void setFrameLayoutId(int frameLayoutId) {
        mMainContentLayoutId = frameLayoutId;
    }

    public void addTab(Class<? extends Fragment> fragmentClass, String title) {
        FrameLayout tabView = new FrameLayout(getContext());
        int padding = dp2px(8);
        tabView.setPadding(0, padding, 0, padding);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(COLOR_NORMAL);
        tabView.addView(titleView, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView badgeView = new TextView(getContext());
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth(dp2px(16));
        badgeView.setPadding(dp2px(4), 0, dp2px(4), 0);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(Color.RED);
        badgeBg.setCornerRadius(dp2px(8));
        badgeView.setBackground(badgeBg);
        badgeView.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dp2px(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The badge is centred horizontally at the top of the tab and then shifted 24dp right of
        // centre, toward the end of the title.
        badgeParams.leftMargin = dp2px(24);
        tabView.addView(badgeView, badgeParams);

        ViewHolder holder = new ViewHolder();
        // The index is the tab's position both in the list and in this bar, since tabs are only
        // ever appended.
        holder.tabIndex = mViewHolderList.size();
        // The class name doubles as the fragment manager tag, so adding the same fragment class
        // twice makes both tabs share one page.
        holder.tag = fragmentClass.getName();
        holder.fragmentClass = fragmentClass;
        holder.titleView = titleView;
        holder.badgeView = badgeView;
        tabView.setTag(holder);
        tabView.setOnClickListener(this);
        mViewHolderList.add(holder);
        // Zero width with weight 1 gives every tab an equal share of the bar's width.
        addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        mTabSelectListener = tabSelectListener;
    }

    public void setCurrentSelectedTab(int index) {
        if (index >= 0 && index < mViewHolderList.size()) {
            showFragment(mViewHolderList.get(index));
        }
    }

    public int getCurrentSelectedTab() {
        // Reports 0 before any tab has been selected, the same value as when the first tab is
        // selected.
        return mCurrentSelectedTab == null ? 0 : mCurrentSelectedTab.tabIndex;
    }

    /**
     * Shows the unread count on a tab; 0 hides it.
     */
    public void setMessageNumber(int index, int number) {
        if (index < 0 || index >= mViewHolderList.size()) {
            return;
        }
        TextView badge = mViewHolderList.get(index).badgeView;
        badge.setVisibility(number > 0 ? VISIBLE : GONE);
        // Counts above 99 show "99+", for example 150. Zero or a negative number hides the badge,
        // though its text is still updated.
        badge.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ViewHolder) {
            showFragment((ViewHolder) tag);
        }
    }

    private void showFragment(ViewHolder holder) {
        if (holder != mCurrentSelectedTab) {
            // The cast throws ClassCastException unless the view's context is a FragmentActivity.
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Pages kept by the fragment manager (e.g. after recreate) are found by tag.
            for (ViewHolder other : mViewHolderList) {
                Fragment fragment = fm.findFragmentByTag(other.tag);
                if (fragment != null && other != holder) {
                    transaction.hide(fragment);
                }
            }
            Fragment fragment = fm.findFragmentByTag(holder.tag);
            if (fragment == null) {
                // Created through the fragment factory on the first selection only; later
                // selections show the same instance, so each page keeps its state while hidden.
                fragment = fm.getFragmentFactory().instantiate(getContext().getClassLoader(), holder.fragmentClass.getName());
                transaction.add(mMainContentLayoutId, fragment, holder.tag);
            } else {
                transaction.show(fragment);
            }
            // Unlike commit(), this does not throw when the activity has already saved its state;
            // the change may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            for (ViewHolder other : mViewHolderList) {
                other.titleView.setTextColor(other == holder ? COLOR_SELECTED : COLOR_NORMAL);
            }
            mCurrentSelectedTab = holder;
        }
        if (mTabSelectListener != null) {
            mTabSelectListener.onTabSelected(holder);
        }
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 8dp at density 1.3125 is 10.5, and adding 0.5 before
        // truncation gives 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class ViewHolder {
        public String tag;
        public int tabIndex;
        public Class<? extends Fragment> fragmentClass;
        /**
         * Package-private, so only this bar changes the title colour and badge; listeners outside
         * the package can read only tag, tabIndex and fragmentClass.
         */
        TextView titleView;
        TextView badgeView;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }
}
