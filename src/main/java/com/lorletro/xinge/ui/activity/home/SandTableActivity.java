/*
 * Shows a prize-table page inside a tabbed ViewPager for the entry passed in through start. init
 * reads that entry, and initView picks the page by its riid. Below 23646 it shows a
 * SingleLevelBetFragment built from riid and game state; otherwise it shows a SandTableFragment
 * given the whole entry. The inner adapter serves pages from the fragment list and tab titles from
 * tabTitle by position.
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
import com.lorletro.xinge.ui.fragment.home.SandTableFragment;
import com.lorletro.xinge.ui.fragment.home.SingleLevelBetFragment;

import java.util.ArrayList;
import java.util.List;

public class SandTableActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tab titles indexed by page position; initView fills slot 0.
     */
    private String[] tabTitle = new String[2];
    private MatchAmountBean intentAmountBean;

    public static void start(Context context, MatchAmountBean itemBean) {
        Intent intent = new Intent(context, SandTableActivity.class);
        intent.putExtra("data", itemBean);
        context.startActivity(intent);
    }

    /**
     * The back button closes the screen unless the click came too fast after another.
     */
    @OnClick(R.id.iv_back)
    void onClick(View view) {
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
        return R.layout.activity_sand_table;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before initView, which dereferences it.
        intentAmountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView() {
        tvTitle.setText("奖金沙盘");
        tabTitle[0] = "奖金沙盘";
        List<Fragment> mFragmentList = new ArrayList<>();
        // riid below 23646 picks the single-level fragment, and 23646 or above picks the
        // sand-table fragment.
        if (intentAmountBean.getRiid() < 23646) {
            mFragmentList.add(SingleLevelBetFragment.newInstance(intentAmountBean.getRiid() + "", intentAmountBean.getGamestate()));
        } else {
            mFragmentList.add(SandTableFragment.newInstance(intentAmountBean));
        }
        CourseDetailsAdapter adapter = new CourseDetailsAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(2);//ViewPager的缓存为2帧
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle.
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);//自适应屏幕分配宽度
    }


    /**
     * Serves fragments kept in the list it was given. When the state adapter rebuilds a page it
     * calls getItem again, which returns the same instance from the list.
     */
    class CourseDetailsAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public CourseDetailsAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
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
