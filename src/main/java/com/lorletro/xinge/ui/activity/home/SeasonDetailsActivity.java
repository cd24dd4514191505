/*
 * Shows the races of one season for a PigeonMasterBean passed in the launching Intent. init() sets
 * up an empty ViewPager and a scrollable TabLayout, then doRequest() asks the server for the
 * season's race list. On success, updateUI() parses that list into MatchAmountBean items, builds
 * one PigeonFragment and one tab title per race, and fills the header from the first race.
 * Selecting a tab refreshes the header from the race at that position, so matchBeanList,
 * mFragments and mTitleList must share one indexing. The class also holds helpers that format a
 * start time, a speed figure and a return rate.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.DecimalFormatUtil;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.fragment.home.PigeonFragment;
import com.lorletro.xinge.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛季详情
 */
public class SeasonDetailsActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.iv_right)
    ImageView mIvMore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_match_air_speed)
    TextView mTvAirSpeed;
    @BindView(R.id.tv_match_homing)
    TextView mTvHoming;
    @BindView(R.id.tv_match_return)
    TextView mTvReturn;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Tab titles and pages are kept in step with matchBeanList, so index i in each list belongs to
     * the same race.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private PigeonMasterBean intentMasterBean;
    private PagerAdapter mPagerAdapter;
    private List<MatchAmountBean> matchBeanList;

    public static void start(Context mContext, PigeonMasterBean bean) {
        Intent intent = new Intent(mContext, SeasonDetailsActivity.class);
        intent.putExtra("data", bean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_season_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        intentMasterBean = (PigeonMasterBean) getIntent().getSerializableExtra("data");
        if (intentMasterBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        // A null or empty season name falls back to a fixed title.
        if (TextUtils.isEmpty(intentMasterBean.getSeasonname())) {
            mTvTitle.setText("赛季详情");
        } else {
            mTvTitle.setText(intentMasterBean.getSeasonname());
        }
        // The adapter starts empty; updateUI fills its lists later and then calls
        // notifyDataSetChanged.
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(2);
        tb_title.setupWithViewPager(mViewPager);

        tb_title.setTabMode(TabLayout.MODE_SCROLLABLE);
        tb_title.addOnTabSelectedListener(this);
        doRequest();
    }

    @OnClick({R.id.iv_right, R.id.iv_back})
    void onClick(View v) {
        // Rapid repeated taps are ignored before the handler dispatches on the view id.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                toast("功能正在开发中");
                break;
        }
    }

    public void doRequest() {
        // Sends the user name, the master's ciid as a string and the season id. onFault does
        // nothing, so a failed request leaves the pager empty.
        HomePageSubscribe.getEventCheckpoint(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        updateUI(result);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                    }
                }, this, true), getUserName(),
                intentMasterBean.getCiid() + "",
                intentMasterBean.getSid());
    }

    //tabLayout显示的数据
    private void setMatchInfo(MatchAmountBean bean) {
        //比赛名称
        tvMatchName.setText(bean.getRiracingname());
        //开笼时间
        tvStartTime.setText("开笼时间：" + getStartTime(bean.getRIRacingStartTime()));
    }

    /**
     * Cuts the text at its last colon, so "08:15:30" becomes "08:15". An empty input gives "--",
     * and input with no colon, or whose only colon is at index 0, gives an empty string.
     */
    public String getStartTime(String RIRacingStartTime) {
        if (TextUtils.isEmpty(RIRacingStartTime)) {
            return "--";
        }
        StringBuilder sb = new StringBuilder();
        int keyWordIndex = RIRacingStartTime.lastIndexOf(":");
        if (keyWordIndex > 0) {
            String str = RIRacingStartTime.substring(0, keyWordIndex);
            sb.append(str);
        }
        return sb.toString();
    }

    //计算速度参考
    private String genSpeedReference(MatchAmountBean bean) {
        // A null bean or a finished race returns early, before any time is parsed.
        if (bean == null) {
            return "无";
        }
        if (bean.isEnd()) {
            return "比赛结束";
        }
        // The catch block below leaves this default in place, so any parse or conversion that
        // throws yields "无".
        String speedReference = "无";
        try {
            //当前时间
            long currentTime = System.currentTimeMillis();
            //开笼时间
            long startTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getRIRacingStartTime());
            LogUtils.e("startTimeLong->>" + startTimeLong);
            //白天结束时间
            long firstDayEndTime = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getFirstDayEndTime());
            LogUtils.e("FirstDayEndTime->>" + firstDayEndTime);
            //第二天开始时间
            long secondDayStartTime = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getSecondDayStartTime());
            LogUtils.e("SecondDayStartTime->>" + secondDayStartTime);
            //第二天的结束时间
            long secondDayEndTime = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getSecondDayEndTime());
            LogUtils.e("secondDayEndTime->>" + secondDayEndTime);
            String mUllage = bean.getUllage();
            double speedSum = Double.parseDouble(mUllage);
            // Counts as not started when there is no start time, mUllage is empty, or the current
            // time is not yet past the start.
            if (startTimeLong == 0L || TextUtils.isEmpty(mUllage) || !(currentTime > startTimeLong)) {
                speedReference = "暂未放飞";
            } else {
                //第一天的日落时间是0
                if (firstDayEndTime == 0) {
                    return "无";
                } else {
                    // The race is over once the current time passes the second day's end, or the
                    // first day's end when no second-day end is set.
                    if (currentTime > (secondDayEndTime == 0 ? firstDayEndTime : secondDayEndTime)) {
                        return "比赛结束";
                    } else {
                        long realTime = 0;
                        //添加日落时间的
                        if (currentTime > firstDayEndTime) {
                            realTime = firstDayEndTime - startTimeLong;
                            // 添加第二天的时间
                            if (currentTime > secondDayStartTime) {
                                realTime += (currentTime - secondDayStartTime);
                            }
                        } else {
                            realTime = (currentTime - startTimeLong);
                        }
                        double realMinute = realTime / 60000.0;
                        LogUtils.e("第一天日落跟放飞的时间差->>" + realMinute + "分钟");
                        // The figure is mUllage times 1000 per elapsed minute, so 450 over 900
                        // minutes gives 500.00. Values above 2000 show as ">2000", and negative
                        // values keep the default.
                        double result = speedSum * 1000 / realMinute;
                        if (result > 2000) {
                            speedReference = ">2000";
                        } else if (!(result < 0)) {
                            //保留两位小数；小于0时保持"无"
                            speedReference = DecimalFormatUtil.getInstance().formatHalf("0.00", result);
                        }
                    }
                }
            }
        } catch (Exception e) {
            //数据转换出现异常的时候啊
        }
        return speedReference;
    }

    private String genBackRate(MatchAmountBean matchAmountBean) {
        if (matchAmountBean == null) {
            return "--";
        }
        // The counts are turned into strings and parsed back. The "0" check and the entryA > 0
        // test below together keep a zero entry count away from the division.
        String mReturnAmount = String.valueOf(matchAmountBean.getReturnAmount());
        String mEntryAmount = "" + matchAmountBean.getEntryAmount();
        LogUtils.e("归巢--参赛：" + mReturnAmount + "----" + mEntryAmount);
        if (TextUtils.isEmpty(mReturnAmount) || TextUtils.isEmpty(mEntryAmount) || "0".equals(mEntryAmount)) {
            return "0.00%";
        }
        double returnA = Double.parseDouble(mReturnAmount);
        double entryA = Double.parseDouble(mEntryAmount);
        String homingRateStr = "0.00";
        // E.g. 45 returned of 60 entered gives 45 * 100 / 60 = 75.00%.
        if (entryA > 0) {
            //保留两位小数
            homingRateStr = DecimalFormatUtil.getInstance().formatHalf("0.00", returnA * 100 / entryA);
        }
        return homingRateStr + "%";
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes matchBeanList directly, which relies on updateUI building the
        // tabs from this same list.
        MatchAmountBean bean = matchBeanList.get(tab.getPosition());
        setMatchInfo(bean);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void updateUI(String result) {
        // A response that arrives after the activity began finishing is dropped, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            toast("无赛事信息");
            return;
        }
        // Clearing both lists before refilling makes a repeated response replace the pages rather
        // than add to them. A null or empty list leaves the pager with no pages.
        matchBeanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        mFragments.clear();
        mTitleList.clear();
        if (matchBeanList != null && matchBeanList.size() > 0) {
            for (MatchAmountBean bean : matchBeanList) {
                mFragments.add(PigeonFragment.newInstance(bean, intentMasterBean.getMasterid()));
                mTitleList.add(bean.getRCIaliasName());
            }
            // The header shows the first race by default, matching the page the pager shows first.
            MatchAmountBean bean = matchBeanList.get(0);
            setMatchInfo(bean);
        }
        // Makes the pager, and through setupWithViewPager the TabLayout, rebuild from the new
        // lists.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the outer lists live, so its count, titles and pages follow whatever updateUI last put
     * in them.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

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
            return mFragments.get(position);
        }
    }
}
