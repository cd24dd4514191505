/*
 * Shows a swipeable intro of image pages that leads to the login screen. init fills mList with
 * drawable ids. initView then builds one GuideImagePagerFragment per id, passing the id under the
 * "res" argument, wraps the fragments in FmPagerAdapter and binds a CircleIndicator to the pager.
 * The start button shows only while the last page is selected, and tapping it opens
 * NewLoginActivity and finishes this activity.
 */
package com.lorletro.xinge.module.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.lorletro.xinge.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    /**
     * Drawable ids, one per page. Its size sets the page count, the offscreen limit and the
     * last-page check, so initData must run before initView.
     */
    private ArrayList<Integer> mList;
    private List<Fragment> mFragments = new ArrayList<>();
    private ExtendedViewPager mVpContent;
    private Button mBtnStart;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initView();
    }

    private void initData() {
        mList = new ArrayList<>();
        mList.add(R.drawable.season_bonus_defaultimg);
        mList.add(R.drawable.season_bonus_defaultimg);
        mList.add(R.drawable.season_bonus_defaultimg);
    }

    private void initView() {
        mVpContent = findViewById(R.id.vp_content);
        // A limit equal to the page count keeps every page alive, so with three pages none is
        // rebuilt when the user swipes back.
        mVpContent.setOffscreenPageLimit(mList.size());
        mBtnStart = findViewById(R.id.btn_start);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //当滑动到最后一页时，显示开始体验按钮
                if (i == mList.size() - 1) {
                    mBtnStart.setVisibility(View.VISIBLE);
                } else {
                    mBtnStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        /*
         * 为ViewPager设置适配器
         */
        for (int i = 0; i < mList.size(); i++) {
            GuideImagePagerFragment fragment = new GuideImagePagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("res", mList.get(i));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        FmPagerAdapter fmAdapter = new FmPagerAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(fmAdapter);

        //CircleIndicator指示器设置
        CircleIndicator view = (CircleIndicator) findViewById(R.id.view_guide_indicator);
        view.setViewPager(mVpContent);
        fmAdapter.registerDataSetObserver(view.getDataSetObserver());
        /*
         * mBtnStart开始体验按钮点击，进入登录页面
         */
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewLoginActivity.start(GuideActivity.this);
                GuideActivity.this.finish();
            }
        });

    }


}
