/*
 * Shows one race's details. `init` takes the `MatchAmountBean` from the "data" extra or builds one
 * from an int "riid" extra, sets the title and an empty tabbed ViewPager, and `doRequest` then
 * fetches details by riid. `updateUI` parses the reply into `matchAmountBean`, copies its ciid
 * into `intentAmountBean`, rebuilds the four fragments and titles in the two lists `PagerAdapter`
 * reads, and fills the speed, homing-rate and return figures. Click handlers navigate with
 * `intentAmountBean` and share or open the data page with `matchAmountBean`, which stays null
 * until the first reply.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.DecimalFormatUtil;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.module.common.WebViewFragment;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.home.BonusRankingFragment;
import com.lorletro.xinge.ui.fragment.home.MatchAmountFragment;
import com.lorletro.xinge.ui.fragment.home.SingleLevelBetFragment;
import com.lorletro.xinge.ui.fragment.home.SpecifyRankingFragment;
import com.lorletro.xinge.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class EventDetailsActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvMore;
    /**
     * Bound to `tv_organizer_name`; it is made visible only when the incoming bean's
     * `isShowBigData` is true, and a click opens `SeasonDataActivity`.
     */
    @BindView(R.id.tv_organizer_name)
    TextView tvData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_match_air_speed)
    TextView mTvAirSpeed;
    @BindView(R.id.tv_match_homing)
    TextView mTvHoming;
    @BindView(R.id.tv_match_return)
    TextView mTvReturn;
    @BindView(R.id.tv_sponsor_name)
    TextView tvSponsorName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_sand_table)
    TextView tvSandTable;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_data_sources)
    TextView tvDataSources;
    /**
     * Parallel lists: entry i of `mTitleList` is the tab title for fragment i of `mFragments`, so
     * they must always be cleared and filled together.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPagerAdapter;
    /**
     * `intentAmountBean` comes from the launching intent and is handed to child fragments and
     * screens; `matchAmountBean` is the parsed server reply, null until `updateUI` runs.
     */
    private MatchAmountBean intentAmountBean, matchAmountBean;

    public static void start(Context context, MatchAmountBean MatchAmountBean) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        intent.putExtra("data", MatchAmountBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        // Runs before the layout is set: the decor padding is removed here, and `init` adds the
        // status-bar height back as top padding on `llData`.
        setDecorViewPadding(0);
        return R.layout.activity_event_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        intentAmountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (intentAmountBean == null) {
            // Fallback for launches that carry only a race id; an absent key reads as 0, so both a
            // missing and a zero riid close the screen.
            int riid = getIntent().getExtras().getInt("riid");
            if (riid == 0) {
                toast("用户信息有误");
                finish();
                return;
            }
            // A bean holding only the riid is enough for `doRequest`, which sends nothing else
            // from it.
            intentAmountBean = new MatchAmountBean();
            intentAmountBean.setRiid(riid);
        }
        UserInfoHelper.getInstance().refreshData();
        if (intentAmountBean.isShowBigData()) {//是否显示数据查询
            tvData.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(intentAmountBean.getRiracingname())) {
            mTvTitle.setText("赛事详情");
        } else {
            mTvTitle.setSelected(true);
            mTvTitle.setText(intentAmountBean.getRiracingname());
        }
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one alive; for example, from tab 0,
        // tabs 1 and 2 stay loaded.
        mViewPager.setOffscreenPageLimit(2);
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
        tb_title.addOnTabSelectedListener(this);
        // Tabs start empty and are filled only when the details reply reaches `updateUI`.
        doRequest();
    }

    public void doRequest() {
        // The JSON goes straight to `updateUI`; the fault callback does nothing, so the screen
        // keeps its initial state.
        HomePageSubscribe.getEventDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json, int id) {
                updateUI(json);
            }

            @Override
            public void onFault(String errMsg, int id) {

            }
        }, this, true), getUserName(), String.valueOf(intentAmountBean.getRiid()));
    }

    @OnClick({R.id.iv_back, R.id.tv_organizer_name, R.id.tv_data_sources, R.id.tv_right, R.id.tv_sponsor_name,
            R.id.tv_sand_table, 2131297185})
    public void onClick(View view) {
        // Ignores clicks that come too soon after the previous one, so a double tap does not open
        // two screens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_organizer_name:
                // The flag is set on the shared intent bean itself, so it stays set for later uses
                // of that bean in this activity.
                intentAmountBean.setShowOtherSeason(true);
                SeasonDataActivity.start(this, intentAmountBean);
                break;
            case R.id.tv_data_sources:
                // Available only after `updateUI` has stored the reply, because the link comes
                // from `matchAmountBean`.
                if (matchAmountBean != null) {
                    String displayTitle = mTvTitle.getText().toString();
                    WebViewInfoBean webViewInfoBean = new WebViewInfoBean(displayTitle, matchAmountBean.getCompetitionLink());
                    webViewInfoBean.setShareUrl(matchAmountBean.getCompetitionLink())
                            .setShareTitle(displayTitle).setShareDes("青鸽网，查询好帮手");
                    NimWebViewActivity.start(this, webViewInfoBean);
                }
                break;
            case R.id.tv_right:
                showSharePop();
                break;
            case R.id.tv_sponsor_name://通过账号判断是谁
                if (intentAmountBean == null) {
                    toast("用户信息有误");
                    return;
                }
                // The account is the ciid that `updateUI` copied from the reply; before the reply
                // arrives, it is whatever the intent bean held.
                checkUserType("" + intentAmountBean.getCiid());
                break;
            case R.id.tv_sand_table:
                ListDetailsActivity.start(this, intentAmountBean);
                break;
            default:
                break;
        }
    }

    private void showSharePop() {
        String shareUrl = matchAmountBean.getShareurl();
        StringBuilder sb = new StringBuilder();
        sb.append(shareUrl);
        // Adds `sharetype` with & when the URL already has a query and with ? otherwise, e.g.
        // a?x=1 becomes a?x=1&sharetype=event_details.
        if (sb.indexOf("?") != -1) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        sb.append("sharetype").append("=").append("event_details");
        // The share title is the sponsor name placed directly before the race title.
        ShareSdkUtil.showShare(tvSponsorName.getText().toString() + mTvTitle.getText().toString(),
                "青鸽网 尽晓赛事", sb.toString());
    }

    private void setMatchInfo(MatchAmountBean bean) {
        String airSpeedReference = genSpeedReference(bean);
        String homingRate = genBackRate(bean);
        Logger.e("参考分速：" + airSpeedReference);
        Logger.e("归巢率：" + homingRate);
        mTvAirSpeed.setText(airSpeedReference);
        mTvHoming.setText(homingRate);
        mTvReturn.setText(String.valueOf(bean.getReturnAmount()));
    }

    /*
     * 参考分速计算公式:
     * ullage/(例子：min(赛事结束时间，当前时间）-min(赛事开始)-比赛休息时间)*1000）；
     * 赛程可能是一天或者两天，如果是两天，那么有两个时间段。*/
    private String genSpeedReference(MatchAmountBean bean) {
        // The starting value is also what a null bean, a negative speed or any exception inside
        // the try returns.
        String airSpeed = "无";
        if (bean == null) {
            return airSpeed;
        }
        // A finished race returns before any time parsing.
        if (bean.isEnd()) {
            return "比赛结束";
        }
        try {
            long startGameTime = System.currentTimeMillis();//当前时间
            // All four times use the same pattern, and the checks below treat a parsed value of 0
            // as an unset time.
            long startTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getRIRacingStartTime());
            LogUtils.e("startTimeLong->>" + startTimeLong);
            long endTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getFirstDayEndTime());//第一天的比赛结束时间
            LogUtils.e("FirstDayEndTime->>" + endTimeLong);
            long restBeginTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getSecondDayStartTime());
            LogUtils.e("SecondDayStartTime->>" + restBeginTimeLong);
            long restEndTimeLong = DateUtil.getInstance().praserTime("yyyy-MM-dd HH:mm:ss", bean.getSecondDayEndTime());
            LogUtils.e("secondDayEndTime->>" + restEndTimeLong);
            String ullage = bean.getUllage();

            // With no start time, no distance, or a release still in the future, there is nothing
            // to divide by, so the not-yet-released text is returned.
            if (startTimeLong == 0 || TextUtils.isEmpty(ullage) || startGameTime <= startTimeLong) {
                return "暂未放飞";
            }
            // A non-numeric distance throws here and drops to the catch, which returns the default
            // text.
            double ullageD = Double.parseDouble(ullage);
            if (endTimeLong == 0) {
                return "无";
            }
            // The race counts as over once now passes the second-day end, or the first-day end
            // when no second day is set.
            if (startGameTime > (restEndTimeLong == 0 ? endTimeLong : restEndTimeLong)) {//已结束或被抛飞
                return "比赛结束";
            }
            /*两天比赛的情况会有中间休息时间*/
            long duration = 0;
            // Past the first-day end, flying time is the whole first day plus the time since the
            // second-day restart, skipping the rest. Example: start 06:00, first-day end 18:00,
            // restart 06:00, now 08:00 next day gives 720 + 120 = 840 minutes.
            if (startGameTime > endTimeLong) {//超过分赛结束时间
                duration = endTimeLong - startTimeLong;
                if (startGameTime > restBeginTimeLong) {
                    long restTime = startGameTime - restBeginTimeLong;
                    duration = duration + restTime;
                }
            } else {
                duration = startGameTime - startTimeLong;//计算出跟放鸽的时间差
            }
            // Milliseconds become minutes; for example, ullage 300 over 300 minutes gives 300 *
            // 1000 / 300 = 1000.00.
            double allTime = duration / (1000 * 60.0);
            LogUtils.e("第一天日落跟放飞的时间差->>" + allTime + "分钟");
            double speed = ullageD * 1000 / allTime;
            // Speeds above 2000 show a capped label, and negative speeds keep the default;
            // anything else is formatted with the 0.00 pattern.
            if (speed > 2000) {
                airSpeed = ">2000";
            } else if (speed < 0) {
                airSpeed = airSpeed;
            } else {
                airSpeed = DecimalFormatUtil.getInstance().formatHalf("0.00", speed);
            }
            return airSpeed;
        } catch (Exception e) {
        }
        return airSpeed;
    }

    /*归巢率*/
    private String genBackRate(MatchAmountBean bean) {
        if (bean == null) {
            return "--";
        } else {
            int entryAmount = bean.getEntryAmount();
            // With no entries a rate cannot be computed, so a placeholder is shown instead of
            // dividing by zero.
            if (entryAmount <= 0) {
                return "--";
            }
            int returnAmount = bean.getReturnAmount();
            // The rate is clamped to the range 0% to 100%, e.g. 45 returns out of 60 entries gives
            // 75.00%.
            if (returnAmount <= 0) {
                return "0%";
            } else if (returnAmount > entryAmount) {
                return "100%";
            } else {
                double backRate = returnAmount * 100.0 / entryAmount;  //比例保留两位小数
                return DecimalFormatUtil.getInstance().formatHalf("0.00", backRate) + "%";
            }
        }
    }


    /**
     * Serves fragments and titles by position from the activity's two lists; it sees a rebuilt
     * list only through the `notifyDataSetChanged` call in `updateUI`.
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

    /**
     * Only the first tab's custom view is recoloured, blue here and black in `onTabUnselected`;
     * tabs without a custom view are left alone.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            if (tab.getPosition() == 0) {
                textView.setTextColor(0xff2474FF);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            if (tab.getPosition() == 0) {
                textView.setTextColor(0xff000000);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void updateUI(String json) {
        // The reply can arrive after the user has left, so views are not touched on a finishing
        // activity.
        if (isFinishing()) {
            return;
        }
        matchAmountBean = FastJsonTools.getBean(json, MatchAmountBean.class);
        if (matchAmountBean == null) {
            // An unparsable reply falls back to an empty bean, so the getters below run on default
            // values.
            matchAmountBean = new MatchAmountBean();
        }
        // Copies the sponsor ciid into the intent bean before that bean is handed to the fragments
        // and later to `checkUserType`.
        intentAmountBean.setCiid(matchAmountBean.getCiid());
        tvSponsorName.setText(matchAmountBean.getCiclubname());//设置主办单位
        if (!TextUtils.isEmpty(matchAmountBean.getShareurl())) {
            tvRight.setText("分享");
            tvRight.setVisibility(View.VISIBLE);
        }

        // Both lists are rebuilt from scratch on every reply, so a repeated `doRequest` does not
        // add duplicate tabs.
        mFragments.clear();
        mTitleList.clear();
        mFragments.add(MatchAmountFragment.newInstance(intentAmountBean));
        mTitleList.add("奖金直播");
        mFragments.add(WebViewFragment.newInstance(matchAmountBean.getCompetitionLink(), 1));
        mTitleList.add("鸽钟直播");
        mFragments.add(BonusRankingFragment.newInstance(intentAmountBean));//奖金排名
        mTitleList.add("奖金排名");
        // Races whose riid is below 23646 get `SingleLevelBetFragment` as the fourth tab, all
        // others get `SpecifyRankingFragment`; both use the same title.
        if (intentAmountBean.getRiid() < 23646) {
            SingleLevelBetFragment singleLevelBetFragment = SingleLevelBetFragment.newInstance(intentAmountBean.getRiid() + "", intentAmountBean.getGamestate());
            mFragments.add(singleLevelBetFragment);
        } else {
            SpecifyRankingFragment specifyRankingFragment = SpecifyRankingFragment.newInstance(intentAmountBean);
            mFragments.add(specifyRankingFragment);
        }
        mTitleList.add("奖项列表");
        // Must come after both lists are filled, so the ViewPager picks up the new page count and
        // titles.
        mPagerAdapter.notifyDataSetChanged();
        setMatchInfo(matchAmountBean);
        // 非类型 1 的赛事只提供排名，首次进入时提示一次
        if (!"1".equals(matchAmountBean.getClubtype())) {
            // The flag is stored only when the confirm button is pressed, so closing the notice
            // any other way lets it appear again on the next visit.
            boolean hasShow = KVUtils.defaultKV().decodeBool("key_look_bonus_tip");
            if (hasShow) {
                return;
            }
            DialogPlus dialogPlus = GlobalDialogUtil.showSingle(EventDetailsActivity.this, Gravity.CENTER, R.layout.dialog_show_one_btn, -1, -1, true, new OnMyDialogClick() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (view.getId() == R.id.tv_confirm) {
                        KVUtils.defaultKV().encode("key_look_bonus_tip", true);
                        dialog.dismiss();
                    }
                }
            });
            TextView textView = (TextView) dialogPlus.findViewById(R.id.tv_des);
            textView.setText("俱乐部、协会赛事仅提供排名，\n如需查看奖金请联系主办方");
            dialogPlus.show();
        }
    }

    /*账号是主办方时打开主办方详情*/
    private void checkUserType(String account) {
        // Looks up the account's user type; only a sponsor account opens the organizer page, and
        // any other type shows the error toast.
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json, int id) {
                ClubBean clubBean = FastJsonTools.getBean(json, ClubBean.class);
                UserType type = UserType.value2Enum(clubBean.getUsertype());
                if (UserType.SPONSOR == type) {
                    OrganizerDetailsActivity.start(EventDetailsActivity.this, account, clubBean.getUsername());
                } else {
                    toast("用户信息有误");
                }
            }

            @Override
            public void onFault(String errMsg, int id) {
            }
        }), getUserName(), account);
    }
}
