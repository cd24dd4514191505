/*
 * Bottom-sheet dialog with two tabs, likes and comments, for the CommDynamic passed in the
 * arguments under "arg". setupDialog inflates the layout, sets it as the dialog content and calls
 * setupViewPager, which binds the pager and tab strip, puts the counts into the titles and opens
 * on the comments tab. Opening it without that argument fails on the first read of the post.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.vpbs.BottomSheetUtils;
import com.lorletro.xinge.common.vpbs.ViewPagerBottomSheetDialogFragment;
import com.lorletro.xinge.ui.adapter.live.SimplePagerAdapter;

public class CommentDialogFragment extends ViewPagerBottomSheetDialogFragment {
    private static final String CHAT_KEY = "arg";
    private final String TIP_LIKE = "点赞";
    private final String TIP_COMMENT = "评论";
    private final String TIP_SHARE = "分享";

    private TabLayout bottomSheetTabLayout;
    private ViewPager bottomSheetViewPager;

    private String[] titles;
    private CommDynamic intentDynamic;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.dialog_bottom_sheet, null);

        bottomSheetTabLayout = contentView.findViewById(R.id.bottom_sheet_tabs);
        bottomSheetViewPager = contentView.findViewById(R.id.bottom_sheet_viewpager);

        dialog.setContentView(contentView);

        setupViewPager();
    }

    private void setupViewPager() {
        // Bare labels first; counts are formatted into the same array further down, once the post
        // has been read.
        titles = new String[]{TIP_LIKE, TIP_COMMENT};
        intentDynamic = (CommDynamic) getArguments().getSerializable(CHAT_KEY);

        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(getActivity(), intentDynamic);
        pagerAdapter.setTitles(titles);
        // With only two pages, a limit of one keeps both alive while switching.
        bottomSheetViewPager.setOffscreenPageLimit(1);
        bottomSheetViewPager.setAdapter(pagerAdapter);

        // Lets the sheet's scrolling follow the visible page of the pager.
        BottomSheetUtils.setupViewPager(bottomSheetViewPager);

        // Counts are written after the adapter is created and before setupWithViewPager builds the
        // tabs from the pager, e.g. "评论 12 ".
        titles[0] = String.format("%s %s ", TIP_LIKE, intentDynamic.getLikenumStr());
        titles[1] = String.format("%s %s ", TIP_COMMENT, intentDynamic.getReplynumStr());
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        bottomSheetTabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Opens on the second tab, comments, rather than likes.
        bottomSheetTabLayout.getTabAt(1).select();
        // The TabLayout's first child is its tab strip; dividers with 12dp padding are drawn
        // between the tabs.
        LinearLayout linearLayout = (LinearLayout) bottomSheetTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(ScreenUtil.dip2px(12));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical));
    }


}
