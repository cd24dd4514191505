/*
 * Shows the pigeon king levels of one rule as tabs, each page a PigeonKingInfoFragment, and
 * selects the tab whose riid matches the bean passed in. init checks the intent bean, sets up the
 * title bar, and attaches an empty PagerAdapter to the ViewPager and TabLayout. Only then does it
 * request the level list. The response fills fragments and titles in one loop, and both are pushed
 * into the adapter together. An empty list or a failed request hides the pager and shows the
 * placeholder.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.match.SingleLevelBetBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivityPigeonKingDetailBinding;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.home.PigeonKingInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class PigeonKingDetailActivity extends BaseViewBindActivity {
    /**
     * The bean is stored under "data", which init reads back.
     */
    public static void start(Context context, SingleLevelBetBean singleBettingDetailBean) {
        Intent intent = new Intent(
                context, PigeonKingDetailActivity.class);
        intent.putExtra("data", singleBettingDetailBean);
        context.startActivity(intent);
    }

    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private SingleLevelBetBean intentBean;
    private ActivityPigeonKingDetailBinding binding;

    @Override
    protected View getRootView() {
        // binding is assigned here and dereferenced by every helper that init calls, so those
        // helpers depend on getRootView having run first.
        binding = ActivityPigeonKingDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        intentBean = (SingleLevelBetBean) getIntent().getSerializableExtra("data");
        // A non-empty ruleid is required because it is the parameter of the level request.
        if (intentBean == null || TextUtils.isEmpty(intentBean.getRuleid())) {
            toast("用户信息有误");
            finish();
            return;
        }
        // initAdapter must come before getMatchRecord, because the success callback calls
        // updateAdapter on mPagerAdapter.
        initData();
        initView();
        initAdapter();
        getMatchRecord();
    }

    private void getMatchRecord() {
        // Clearing prevents duplicate tabs if this method runs again.
        fragments.clear();
        titles.clear();
        HomePageSubscribe.getPigeonKingLevel(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Stays at 0, the first tab, when no riid matches. If several match, the last
                // match wins.
                int targetIndex = 0;
                List<SingleLevelBetBean> dataList = FastJsonTools.getBeanList(result,
                        SingleLevelBetBean.class);
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        SingleLevelBetBean levelBetBean = dataList.get(i);
                        fragments.add(PigeonKingInfoFragment.newInstance(levelBetBean));
                        titles.add(levelBetBean.getRirulename() + "");
                        if (intentBean.getRiid() == levelBetBean.getRiid()) {
                            targetIndex = i;
                        }
                    }
                }
                if (fragments.size() > 0) {
                    updateAdapter();
                    // setupWithViewPager builds tabs from the adapter, so after
                    // notifyDataSetChanged tab targetIndex exists. Example: with three levels and
                    // a match at index 1, the second tab is selected.
                    binding.tablayout.getTabAt(targetIndex).select();
                } else {
                    // Same placeholder as the failure path, shown when the response parses to no
                    // levels.
                    binding.viewpager.setVisibility(View.GONE);
                    binding.layoutNothing.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // The error message is shown as received, then the pager is swapped for the
                // placeholder.
                toast(errorMsg);
                binding.viewpager.setVisibility(View.GONE);
                binding.layoutNothing.setVisibility(View.VISIBLE);
            }
        }), getUserName(), intentBean.getRuleid());
    }

    private void initAdapter() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(mPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    private void updateAdapter() {
        // Titles and fragments come from the same loop, so title i always labels fragment i.
        mPagerAdapter.setTitles(titles.toArray(new String[titles.size()]));
        mPagerAdapter.setFragments(fragments);
        mPagerAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // Replaces the lists created at declaration with new empty ones before any request has
        // filled them.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    private void initView() {
        binding.rlTop.tvTitle.setText("鸽王详情");
        // Back closes the screen without a result.
        binding.rlTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
