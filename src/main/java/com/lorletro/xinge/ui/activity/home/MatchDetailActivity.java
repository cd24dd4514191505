/*
 * Shows a race's bonus details: init reads the MatchAmountBean passed in by start, wires a
 * ViewPager to a TabLayout, and requests event details for the bean's riid. On success, updateUI
 * fills mFragments and mTitleList, which the inner PagerAdapter reads. It then decorates tabs 2
 * and 3 with icon views and writes the reference speed, homing rate and return count taken from
 * the server's bean. Selecting a tab recolors only those two decorated tabs, and header clicks
 * open season data or the sand table with the same bean.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.DecimalFormatUtil;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.fragment.home.BonusRankingFragment;
import com.lorletro.xinge.ui.fragment.home.DataAnalysisFragment;
import com.lorletro.xinge.ui.fragment.home.GoldenFingerFragment;
import com.lorletro.xinge.ui.fragment.home.MatchAmountFragment;
import com.lorletro.xinge.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * 赛事详情parentActivity
 */
public class MatchDetailActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.tv_organizer_name)
    TextView tvData;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_match_air_speed)
    TextView mTvAirSpeed;
    @BindView(R.id.tv_match_homing)
    TextView mTvHoming;
    @BindView(R.id.tv_match_return)
    TextView mTvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sand_table)
    TextView tvSandTable;
    @BindView(R.id.iv_right)
    ImageView mIvMore;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    /**
     * Backed by mFragments and mTitleList, which stay empty until a successful request reaches
     * updateUI, so the pager starts with no pages.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Index-aligned with mFragments: getPageTitle and getItem read the same position from the two
     * lists.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Bean from the launching Intent; init finishes the activity when it is null, so later code
     * dereferences it without checks.
     */
    private MatchAmountBean amountBean;

    /**
     * Stores the bean under the key "data", which init reads back with getSerializableExtra.
     */
    public static void start(Context context, MatchAmountBean bean) {
        Intent starter = new Intent(context, MatchDetailActivity.class);
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_sand_table, R.id.tv_organizer_name})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                toast("功能正在开发中");
                break;
            case R.id.tv_organizer_name:
                // The flag is set on the activity's own amountBean, so it stays set on that object
                // for any later launch from this screen.
                amountBean.setShowOtherSeason(true);
                SeasonDataActivity.start(this, amountBean);
                break;
            case R.id.tv_sand_table:
                SandTableActivity.start(this, amountBean);
                break;
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_match_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        amountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (amountBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }

        // The organizer view is only ever made visible here; otherwise it keeps the visibility
        // from the layout.
        if (amountBean.isShowBigData())
            tvData.setVisibility(View.VISIBLE);

        mTvTitle.setText("赛事奖金");
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps all four pages alive at once, so moving between tabs does not
        // recreate the fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager builds the tabs from the adapter's page titles and rebuilds them when
        // the adapter is notified, which updateUI relies on.
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
        tb_title.addOnTabSelectedListener(this);
        // The request needs amountBean's riid, so it must run after the null check above.
        doRequest();

        // Animates every character of the sand-table label as a wave that repeats every 1600 ms.
        JumpingBeans.with(tvSandTable)
                .makeTextJump(0, tvSandTable.getText().toString().length())
                .setIsWave(true)
                .setLoopDuration(1600)  // ms
                .build();
    }

    private void doRequest() {
        // On success the raw JSON goes first to updateCache and then to updateUI; on fault only
        // loadCacheData is called.
        HomePageSubscribe.getEventDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String err, int code) {
                loadCacheData();
            }
        }, this, true), getUserName(), String.valueOf(amountBean.getRiid()));
    }

    private void showSharePop() {

    }

    /**
     * Called from updateUI with the parsed server bean, not the Intent bean, so the three header
     * values follow the latest response.
     */
    private void setMatchInfo(MatchAmountBean amountBean) {
        String speedReference = genSpeedReference(amountBean);
        String backRate = genBackRate(amountBean);
        LogUtils.e("参考分速：" + speedReference);
        LogUtils.e("归巢率：" + backRate);

        mTvAirSpeed.setText(speedReference);
        mTvHoming.setText(backRate);
        mTvReturn.setText(String.valueOf(amountBean.getReturnAmount()));
    }

    /**
     * Returns "无" for a null bean or when any parse or format step throws, "暂未放飞" before the
     * start, "比赛结束" after the last end time, and otherwise ullage times 1000 divided by counted
     * flight minutes.
     */
    private String genSpeedReference(MatchAmountBean data) {
        String speed = "无";
        if (data == null) {
            return speed;
        }

        try {
            //      参考分速=lKM/实际飞行时间
            long currentTime = System.currentTimeMillis();
            long startTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", data.getRIRacingStartTime());
            LogUtils.e("startTimeLong->>" + startTimeLong);
            long firstDayEndTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", data.getFirstDayEndTime());
            LogUtils.e("FirstDayEndTime->>" + firstDayEndTimeLong);
            long secondDayStartTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", data.getSecondDayStartTime());
            LogUtils.e("SecondDayStartTime->>" + secondDayStartTimeLong);
            long secondDayEndTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", data.getSecondDayEndTime());
            LogUtils.e("secondDayEndTime->>" + secondDayEndTimeLong);
            String ullageStr = data.getUllage();
            double ullage = Double.parseDouble(ullageStr);

            // A start time of 0 or an empty ullage string is treated the same as not yet started.
            if (startTimeLong == 0 || TextUtils.isEmpty(ullageStr) || currentTime <= startTimeLong) {
                speed = "暂未放飞";
                return speed;
            }
            // When there is no second day (its end time is 0), the race ends at the first day's
            // end time.
            if (currentTime > (secondDayEndTimeLong == 0 ? firstDayEndTimeLong : secondDayEndTimeLong)) {
                speed = "比赛结束";
                return speed;
            }

            // Only racing hours count. For example, start 06:00, first day ends 18:00, second day
            // starts 06:00 the next day, now 08:00: 12 h + 2 h = 840 minutes. Between the first
            // day's end and the second day's start, the value is held at the first day's 12 h.
            long flyTime;
            if (currentTime < firstDayEndTimeLong) {
                flyTime = (currentTime - startTimeLong);
            } else if (currentTime < secondDayStartTimeLong) {
                // 第一天日出跟日落的时间差
                flyTime = firstDayEndTimeLong - startTimeLong;
                LogUtils.e("第一天日出跟日落的时间差->>" + flyTime / 60000.0 + "分钟");
            } else {
                flyTime = currentTime - secondDayStartTimeLong + (firstDayEndTimeLong - startTimeLong);
            }

            // For example, ullage "300" over 300 minutes gives 300*1000/300 = 1000, shown as
            // "1000.00". Anything above 2000 shows ">2000", and a negative rate leaves "无".
            double rate = ullage * 1000 / (flyTime / 60000.0);
            if (rate > 2000) speed = ">2000";
            else if (!(rate < 0)) speed = DecimalFormatUtil.getInstance().formatHalf("0.00", rate);
        } catch (Exception e) {
        }
        return speed;
    }

    /**
     * Homing rate as a two-decimal percentage: 45 returned of 60 entered gives 45*100/60 =
     * "75.00%". A null bean gives "--", and zero entries give "0.00%".
     */
    private String genBackRate(MatchAmountBean data) {
        if (null == data) {
            return "--";
        }
// 归巢率=归巢/参赛
        String syl = "0.00";
        String captorInTotal = String.valueOf(data.getReturnAmount());
        String totalCaptor = data.getEntryAmount() + "";
        LogUtils.e("归巢--参赛：" + captorInTotal + "----" + totalCaptor);
        if (!TextUtils.isEmpty(captorInTotal) && !TextUtils.isEmpty(totalCaptor) && !"0".equals(totalCaptor)) {
            double rtnAmt = Double.parseDouble(captorInTotal);
            double sendAmt = Double.parseDouble(totalCaptor);
            // Besides zero, this also keeps negative entry counts from being divided by.
            if (sendAmt > 0) {
                syl = DecimalFormatUtil.getInstance().formatHalf("0.00", rtnAmt * 100 / sendAmt);
            }
        }

        return syl + "%";
    }

    /**
     * Only tabs 2 and 3 get a custom view (in updateUI), so the other tabs keep TabLayout's
     * default styling; tab 2 turns red and tab 3 gold.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            int position = tab.getPosition();
            if (position == 2) {
                textView.setTextColor(0xFFFF0000);
            } else if (position == 3) {
                textView.setTextColor(0xFFE3AE72);
            }
        }
    }

    /**
     * Resets to black only the two decorated tabs whose colors onTabSelected changes.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            if (tab.getPosition() == 2 || tab.getPosition() == 3) {
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    private void loadCacheData() {

    }

    private void updateCache(String json) {

    }

    private void updateUI(String json) {
        // The response can arrive after the activity has begun finishing; returning here avoids
        // touching the pager and views then.
        if (isFinishing()) return;

        MatchAmountBean result = FastJsonTools.getBean(json, MatchAmountBean.class);
        // A response that does not parse still yields an empty bean, so setMatchInfo runs and
        // shows its fallback text.
        if (result == null) {
            result = new MatchAmountBean();
        }
        // Clearing first keeps a repeated response from appending a second set of pages.
        mFragments.clear();
        mTitleList.clear();
        // Pages are built from the Intent bean; the parsed result only feeds the header values.
        mFragments.add(MatchAmountFragment.newInstance(amountBean));
        mTitleList.add("一键看钱");
        mFragments.add(BonusRankingFragment.newInstance(amountBean));
        mTitleList.add("奖金排行");
        mFragments.add(DataAnalysisFragment.newInstance(amountBean));
        mTitleList.add("大赢家");
        mFragments.add(GoldenFingerFragment.newInstance(amountBean));
        mTitleList.add("神仙指");
        // Notifying rebuilds the tabs from the four titles, so getTabAt(2) and getTabAt(3) exist
        // for the custom views below.
        mPagerAdapter.notifyDataSetChanged();

        // The custom view replaces the default tab label, so its title text is set again by hand.
        tb_title.getTabAt(2).setCustomView(R.layout.item_custom_view);
        TextView tv_item = tb_title.getTabAt(2).getCustomView().findViewById(R.id.tv_title);
        ImageView iv_title = tb_title.getTabAt(2).getCustomView().findViewById(R.id.iv_mine_menu_ic);
        tv_item.setText("大赢家");
        iv_title.setBackgroundResource(R.drawable.img_huangguan);
        tb_title.getTabAt(3).setCustomView(R.layout.item_custom_view);
        TextView tv_item_lp = tb_title.getTabAt(3).getCustomView().findViewById(R.id.tv_title);
        ImageView iv_title_lp = tb_title.getTabAt(3).getCustomView().findViewById(R.id.iv_mine_menu_ic);
        tv_item_lp.setText("神仙指");
        iv_title_lp.setBackgroundResource(R.drawable.img_shouzhi);
        setMatchInfo(result);
    }

    /**
     * Reads the activity's lists directly, so any change to them must be followed by
     * notifyDataSetChanged for the pager and tabs to match.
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
