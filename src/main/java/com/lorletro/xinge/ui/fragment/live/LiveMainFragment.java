/*
 * Hosts the live section's tab bar, its view pager and a button that opens the posting screen. The
 * views come from the BindView fields. The pager, tabs and button are set up only the first time
 * the fragment becomes visible, not when it is created.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;
import com.lorletro.xinge.ui.adapter.common.PagerTabAdapter;

import java.util.ArrayList;

public class LiveMainFragment extends BaseLazyFragment {

    @BindView(R.id.tab_live_top)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_live_content)
    ViewPager mVpContent;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * The array holds one title per page; the adapter gets a single SameCityFragment, so this
     * array and the fragment list must keep the same length for setViewPager to label the tabs
     * correctly.
     */
    private String[] mTitles = {"视频"};

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main_live;

    }

    /**
     * Setup is lazy, so the pager's pages are not created until the user first sees this fragment.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    private void initView() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(SameCityFragment.newInstance(""));
        // Uses this fragment's child fragment manager, so the pages follow this fragment's
        // lifecycle.
        mVpContent.setAdapter(new PagerTabAdapter(getChildFragmentManager(), mFragments));
        mTabLayout.setViewPager(mVpContent, mTitles);
        mTabLayout.setTextSelectColor(Color.parseColor("#64B5F6"));
        mTabLayout.setTextUnselectColor(Color.parseColor("#000000"));
        mTabLayout.setTextsize(18);
        btnAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ReleaseNewsPostsActivity.start(mContext, null);
            }
        });
    }

}
