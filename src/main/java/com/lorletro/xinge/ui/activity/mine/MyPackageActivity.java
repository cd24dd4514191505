/*
 * Shows two pages in a ViewPager linked to a SlidingTabLayout: the user's goods and exchanged
 * goods. init fills two parallel lists, fragments and titles, whose indexes must match. The inner
 * adapter reads both lists each time it is called, so it pages through whatever they hold when it
 * is notified.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.lottery.ExchangeGoodsFragment;
import com.lorletro.xinge.ui.fragment.lottery.MyGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPackageActivity extends BaseActivity {
    @BindView(R.id.iv_match_back)
    ImageView ivMatchBack;

    @BindView(R.id.tl_match_detail)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Tab titles by page index; entry i labels mFragments entry i.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void start(Context context){
        Intent in = new Intent(context,MyPackageActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back icon just finishes the activity.
        ivMatchBack.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // The adapter is attached while both lists are still empty, so it reports zero pages until
        // it is notified below.
        mViewPager.setAdapter(mPagerAdapter);
        // Clearing first keeps a repeated init from appending a second copy of each page and
        // title.
        mFragments.clear();
        mTitleList.clear();
        mFragments.add(MyGoodsFragment.newInstance(""));
        mTitleList.add("我的物品");
        mFragments.add(ExchangeGoodsFragment.newInstance(""));
        mTitleList.add("兑换物品");
        if (mTabLayout != null) {
            // Tab labels come from the same title list, so index 0 labels MyGoodsFragment and
            // index 1 labels ExchangeGoodsFragment.
            mTabLayout.setViewPager(mViewPager, mTitleList.toArray(new String[]{}));
            // Tells the pager that the count, now read as 2 from mFragments, has changed.
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Built on the activity's support fragment manager, which hosts the page fragments.
         */
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in init instead of creating one, so every call for a
            // position returns the same instance.
            return mFragments.get(position);
        }


    }
    @Override
    protected int getResourcesId(){
        return R.layout.activity_my_package;
    }
}
