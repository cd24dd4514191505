/*
 * Shows a season statistics screen for one MatchAmountBean passed in the launching Intent. start()
 * stores the bean under the "data" extra, and init() reads it back and puts one
 * LevelDetailsFragment built from it into a ViewPager that labels the TabLayout. When the bean
 * allows it, a right-hand text button opens OfficialShelfDataActivity with the same bean.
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

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.fragment.home.LevelDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class SeasonDataActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.tb_title)
    TabLayout tb_title;

    private MatchAmountBean intentAmountBean;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    /**
     * Titles indexed by pager position; init fills only index 0, which matches the single fragment
     * the adapter holds.
     */
    private String[] tabTitle = new String[2];

    /**
     * The "data" key must match the one init reads with getSerializableExtra, or the screen closes
     * at once.
     */
    public static void start(Context mContext, MatchAmountBean bean) {
        Intent intent = new Intent(mContext, SeasonDataActivity.class);
        intent.putExtra("data", bean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_season_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives null, so the screen shows an error toast and closes before any
        // view is filled; the code after this check can rely on intentAmountBean being non-null.
        intentAmountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (intentAmountBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        mTvTitle.setText("赛季大数据");
        // Unless the bean asks for it, the other-season button keeps the visibility set in its
        // layout; its size and text are set here.
        if (intentAmountBean.isShowOtherSeason()) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextSize(14);
            tvRight.setText("其他赛季");
        }
        tabTitle[0] = "关卡详情";
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LevelDetailsFragment.newInstance(intentAmountBean));
        CourseDetailsAdapter courseDetailsAdapter = new CourseDetailsAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(courseDetailsAdapter);
        // A limit of 2 keeps up to two pages on each side alive, which has no effect while there
        // is only one page.
        mViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's count and getPageTitle, so
        // tabTitle must be filled before this call.
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.tv_right, R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                //其他赛季
                OfficialShelfDataActivity.start(this, intentAmountBean);
                break;
        }
    }

    /**
     * Pager over a fixed fragment list whose titles come from the outer tabTitle array, so that
     * array must cover every fragment index.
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
