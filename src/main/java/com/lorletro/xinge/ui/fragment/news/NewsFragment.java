/*
 * Hosts three news tabs: a bottom navigation strip with three icon items, linked to a ViewPager of
 * three NewsTabOneFragment pages. The strip's selection listener gives the chosen item a block
 * background and clears it from the item it left. The tab items are built in initView and the
 * pages in initData, both in the same order as mTabTitle, so tab index n shows page n.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.ui.adapter.common.PagerTabAdapter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 新闻中转
 */

public class NewsFragment extends BaseLazyFragment {

    @BindView(R.id.pnv_news_menu)
    PageNavigationView mNvMenuTab;
    @BindView(R.id.vp_news_content)
    ViewPager mVpContent;

    // item 标题
    private String[] mTabTitle = {"新闻资讯", "小视频","人-鸽-舍"};

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
        initData();
    }

    private void initView() {
        // Keeps up to three pages on each side of the current one alive, so with three pages every
        // page stays attached once created and none reloads on a switch.
        mVpContent.setOffscreenPageLimit(3);
        NavigationController build = mNvMenuTab.material()
                .addItem(R.drawable.ic_home_choose, mTabTitle[0])
                .addItem(R.drawable.ic_home_live, mTabTitle[1])
                .addItem(R.drawable.ic_home_sponsor, mTabTitle[2])
                .build();
        build.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {

                // The strip's first child is taken as the MaterialItemLayout holding the item
                // views, so index and old are positions among its children.
                MaterialItemLayout child = (MaterialItemLayout) mNvMenuTab.getChildAt(0);
                // 优化背景
                MaterialItemView mCurrnetView = (MaterialItemView) child.getChildAt(index);
                mCurrnetView.setPadding(10,10,10,10);
                MaterialItemView mOldView = (MaterialItemView) child.getChildAt(old);

                // Only the new tab gets the block drawable and padding; the previous tab loses its
                // background, so exactly one item looks highlighted at a time.
                mCurrnetView.setBackgroundResource(R.drawable.block);
                mOldView.setBackground(null);

            }

            @Override
            public void onRepeat(int i) {
            }
        });
        build.setupWithViewPager(mVpContent);

        // Selecting tab 1 and then tab 0 runs onSelected for tab 0 as a change from another tab,
        // so tab 0 starts with the highlight and tab 1's background is cleared.
        build.setSelect(1);
        build.setSelect(0);
    }

    private void initData() {
        List<Fragment> fragments = new ArrayList<>();
        // Every page gets an empty "key_ciid", so the three requests differ only by nothing the
        // arguments carry.
        NewsTabOneFragment fragmentOne = NewsTabOneFragment.newInstance("");
        NewsTabOneFragment fragmentTwo = NewsTabOneFragment.newInstance("");
        NewsTabOneFragment fragmentTree = NewsTabOneFragment.newInstance("");
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(fragmentTree);
        // The pages are held by this fragment's child manager.
        PagerTabAdapter mAdapter = new PagerTabAdapter(getChildFragmentManager(),fragments);
        mVpContent.setAdapter(mAdapter);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_news;
    }
}
