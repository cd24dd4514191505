/*
 * Shows the "公棚大数据" screen with two tabs: a season page built from the passed MatchAmountBean and
 * a news page built from its club id. Both pages sit in a ViewPager driven by a TabLayout. The
 * bean's page tag chooses the first page shown. View fields and click handling are injected
 * through the ButterKnife binding class.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.fragment.home.OfficialShelfFragment;
import com.lorletro.xinge.ui.fragment.news.NewsTabOneFragment;

import java.util.ArrayList;
import java.util.List;

public class OfficialShelfDataActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_match_title)
    TextView mTvTitle;
    @BindView(R.id.iv_match_more)
    ImageView mIvMore;

    /**
     * Filled in init and read by the adapter's getPageTitle. Its length of 2 must match the two
     * fragments in the list.
     */
    private String[] tabTitle = new String[2];


    public static void start(Context context, MatchAmountBean bean) {
        Intent intent = new Intent(context, OfficialShelfDataActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The "data" key and the Serializable type must match what start puts into the Intent.
        MatchAmountBean data = (MatchAmountBean) getIntent().getSerializableExtra("data");
        mTvTitle.setText("公棚大数据");
        tabTitle[0] = "公棚赛季";
        tabTitle[1] = "公棚快讯";
        List<Fragment> list = new ArrayList<>();
        OfficialShelfFragment fragment1 = OfficialShelfFragment.newInstance(data);
        // The news page receives the club id as a string.
        NewsTabOneFragment fragment2 = NewsTabOneFragment.newInstance(data.getCiid() + "");
        list.add(fragment1);
        list.add(fragment2);
        CourseDetailsAdapter cda = new CourseDetailsAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(cda);
        // A limit of 2 covers both pages, so neither is recreated on swipe.
        mViewPager.setOffscreenPageLimit(2);
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
        // The page tag is used directly as the index: 0 for the season page and 1 for the news
        // page.
        mViewPager.setCurrentItem(data.getPageTag());
    }

    @OnClick({R.id.iv_match_back, R.id.iv_match_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_match_back:
                finish();
                break;
            case R.id.iv_match_more:
                toast("功能正在开发中");
                break;
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_official_shelf_data;
    }

    /**
     * Both OnTabSelectListener callbacks are empty; tab switching comes from setupWithViewPager.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns the prebuilt fragments by position and takes titles from the outer tabTitle, so both
     * lists must keep the same order.
     */
    class CourseDetailsAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public CourseDetailsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }

    }
}
