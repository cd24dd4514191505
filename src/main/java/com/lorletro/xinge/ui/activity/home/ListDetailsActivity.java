/*
 * Hosts three ranking tabs in a ViewPager, and each tab's fragment is built from the same
 * MatchAmountBean passed through start. init reads the bean, then initView fills the title array
 * and the fragment list in matching order. The inner adapter serves both by position, and
 * TabLayout takes its labels from getPageTitle.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.ui.fragment.home.BonusRankingFragment;
import com.lorletro.xinge.ui.fragment.home.GoldenFingerFragment;
import com.lorletro.xinge.ui.fragment.home.ResponseRateFragment;

import java.util.ArrayList;
import java.util.List;

public class ListDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    /**
     * Null when the activity is started without the "data" extra. It is passed unchanged to every
     * fragment factory.
     */
    private MatchAmountBean intentAmountBean;

    /**
     * tabTitle[i] labels fragments.get(i), so the two must keep the same length and order or
     * getPageTitle mislabels tabs or runs past the array.
     */
    private String[] tabTitle = new String[3];
    ArrayList<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, MatchAmountBean bean) {
        Intent intent = new Intent(context, ListDetailsActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Rapid repeat clicks are ignored before the id switch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_list_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentAmountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView() {
        tvTitle.setText("排行榜");

        tabTitle[0] = "奖金排行榜单";
        tabTitle[1] = "命中率榜单";
        tabTitle[2] = "回报率榜单";

        // These calls append to the field list, so initView must run only once per activity or the
        // tabs repeat.
        fragments.add(BonusRankingFragment.newInstance(intentAmountBean));
        fragments.add(GoldenFingerFragment.newInstance(intentAmountBean));
        fragments.add(ResponseRateFragment.newInstance(intentAmountBean));

        CourseDetailsAdapter courseDetailsAdapter = new CourseDetailsAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(courseDetailsAdapter);
        // A limit of 3 covers the two other pages, so all three fragments stay alive while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager builds the tabs from the adapter's count and titles, so the adapter
        // has to be set first.
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
    }

    /**
     * Holds the activity's fragment list by reference and reads titles from the outer tabTitle
     * array, so both are looked up by the same position.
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
