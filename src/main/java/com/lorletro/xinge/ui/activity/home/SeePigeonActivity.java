/*
 * Shows the season records of one pigeon, passed in as a MatchAmountBean, under a header with its
 * owner, feather colour, total bonus and best ranking. start puts the bean in the "data" extra,
 * and init reads it back, logs a statistics event, fills the header and builds the adapter. Only
 * then does init post the request. The JSON reply goes to updateUI, which sums the rows into the
 * header, hands them to the adapter and ends the refresh spinner. Pull-to-refresh repeats the same
 * request. Users who are not VIP see masked amounts, and tapping a row gives them a dialog
 * offering the promotion-code or VIP page instead of the detail page.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：     查看鸽子页面
 */
public class SeePigeonActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Built in initAdapter, which init reaches through initView before any request is posted, so
     * updateUI can always use it.
     */
    private GlobalAdapter globalAdapter;
    private RecyclerView mRecyclerView;//赛鸽列表
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private int mCurrentPage = 1;//默认的是从第一页开始获取数据
    /**
     * The pigeon row handed over by start; its sid and ring number key every request, and init
     * finishes the page when it is missing.
     */
    private MatchAmountBean detailBean;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_loopnum)
    TextView tvLoopnum;
    @BindView(R.id.tv_feather_color)
    TextView tvFeatherColor;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;

    /**
     * The extra key "data" must match the one init reads with getSerializableExtra.
     */
    public static void start(Context mContext, MatchAmountBean item) {
        Intent intent = new Intent(mContext, SeePigeonActivity.class);
        intent.putExtra("data", item);
        mContext.startActivity(intent);
    }

    /**
     * Decor padding is set to 0 here, and init then pads the header by the status-bar height
     * instead.
     */
    @Override
    protected int getResourcesId() {
        setDecorViewPadding(0);
        return R.layout.activity_see_pigeon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Moves the header content below the status bar, since the decor view no longer adds that
        // padding.
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        detailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        // Leaving here before initView and doRequest keeps every later detailBean call off a null
        // bean.
        if (detailBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        /*******统计*******/
        Map<String, Object> field = new HashMap<>();
        // One "pigeon_history_record" event is logged per opening, carrying the user name and the
        // bean's identifiers.
        field.put("username", getUserName());
        field.put("ciid", detailBean.getCiid());
        field.put("SID", detailBean.getSid());
        field.put("RIid", detailBean.getRiid());
        field.put("RCILoopNo", detailBean.getRciloopno());
        StatisticsTools.onEventObject(this, "pigeon_history_record", field);
        /*******统计*******/
        initView();
        // Runs after initView so the adapter exists when the reply arrives; a delay of 0 still
        // posts, so the request starts after init returns.
        checkCache(0);
        tvFeatherColor.setText("羽色：" + detailBean.getFeathercolor());
    }

    /**
     * Load-more is disabled in initView, so pulling down is the only way to reload, and it always
     * fetches the full list again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        checkCache(0);
    }

    /**
     * new Handler() binds to the calling thread's Looper; both callers run on the main thread, so
     * doRequest is posted there after delayed milliseconds.
     */
    private void checkCache(int delayed) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delayed);
    }

    /**
     * Queries with the user name, getSid and the ring number of the passed bean. Only a success
     * reaches updateUI; a failure stops the refresh spinner and shows the error.
     */
    private void doRequest() {
        HomePageSubscribe.getPigeonEventBySeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(final String result, int id) {
                        updateUI(result);
                    }

                    @Override
                    public void onFault(String errorMsg, int id) {
                        refreshComplete();
                        toast(errorMsg);
                    }
                }, this, true),//rx订阅
                getUserName(), detailBean.getSid(), detailBean.getRciloopno());
    }

    /**
     * Null-checked because the binding's unbind clears this field, and a reply can still arrive
     * after that.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Rows whose ranking is 999999 are treated as having no ranking, as the text branches below
     * and in the adapter show. For rankings 5, 999999 and 3, the minimum is 3 and the header reads
     * "最佳排名：3"; if every row holds 999999, the header reads "无".
     */
    private void updateUI(String result) {
        List<MatchAmountBean> newData = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (newData != null && newData.size() > 0) {
            double all = 0d;
            // Starting at the marker means the minimum only moves when a row carries a smaller
            // ranking.
            int rank = 999999;
            for (MatchAmountBean item : newData) {
                // Each bonus is added with its fraction, so 12.8 and 3.5 add up to 16.3.
                all = all + item.getPassesbonus() + item.getRulebonus();
                rank = Math.min(rank, item.getRanking());
            }
            String strRank = "";
            if (rank != 999999) {
                strRank = rank + "";
            } else {
                strRank = "无";
            }
            String allStr = "";
            // The sum is computed for everyone, but only VIP users see its formatted value; others
            // get five asterisks.
            if (isUserVIP()) {
                allStr = NumFormatUtils.d2Str(all);
            } else {
                allStr = "*****";
            }
            tvAll.setText("总奖金：" + allStr);
            tvRanking.setText("最佳排名：" + strRank);
            globalAdapter.setNewData(newData);
        } else {
            tvRanking.setText("最佳排名：无");
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        // Runs on both branches, so the spinner stops whether or not rows came back.
        refreshComplete();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * The header is filled from the passed bean straight away, before any server data arrives.
     */
    private void initView() {
        tvTitle.setText(detailBean.getPigeonmaster());
        tvLoopnum.setText("足环：" + detailBean.getRciloopno());
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_search_result_list);
        //设置adapter
        initAdapter();
    }

    //设置adapter
    private void initAdapter() {
        // Each row gets the binding logic below and opens SeeMoneyActivity or the VIP dialog on a
        // tap.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView
                , R.layout.item_see_pigeon, null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                        MatchAmountBean bean = (MatchAmountBean) item;
                        int rk = bean.getRanking();
                        // A real ranking shows as "No.5" with orange styling; the 999999 marker
                        // shows "暂无排名" in grey.
                        if (999999 != rk) {
                            helper.setText(R.id.tv_season_ranking, "No." + rk);
                            helper.setTextColor(R.id.tv_season_ranking, 0xfffa862a);
                            helper.setBackgroundRes(R.id.tv_season_ranking, R.drawable.rec5_s1_fa862a);
                        } else {
                            helper.setText(R.id.tv_season_ranking, "暂无排名");
                            helper.setTextColor(R.id.tv_season_ranking, 0xff666666);
                            helper.setBackgroundRes(R.id.tv_season_ranking, R.drawable.rec5_s1_666);
                        }

                        String minuteSpeed = bean.getMinuteSpeed();
                        // Both an empty speed and the string "0" show as "无".
                        if (TextUtils.isEmpty(minuteSpeed) || TextUtils.equals("0", minuteSpeed)) {
                            helper.setText(R.id.tv_pigeon_master, "分速：无");
                        } else {
                            helper.setText(R.id.tv_pigeon_master, "分速：" + minuteSpeed);
                        }
                        String bonus = "*****";
                        String ruleBonus = "*****";
                        // The rows format the raw double values, the same values the header adds
                        // up for the total.
                        if (isUserVIP()) {
                            double RuleBonus = bean.getRulebonus();
                            double PassesBonus = bean.getPassesbonus();
                            ruleBonus = NumFormatUtils.d2Str(RuleBonus);
                            bonus = NumFormatUtils.d2Str(PassesBonus);
                        }
                        helper.setText(R.id.tv_season_name, bean.getRiracingname())
                                .setText(R.id.tv_bonus, bonus)
                                .setText(R.id.tv_pigeon_season_num, "指定数量：" + bean.getRuleCount())
                                .setText(R.id.tv_best_num, ruleBonus + "");
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //点击跳转
                        if (isUserVIP()) {
                            MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                            SeeMoneyActivity.start(SeePigeonActivity.this, item);
                        } else {
                            showVIPTipDialog();
                        }
                    }
                }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * 推荐码 会员 tip弹窗
     */
    private void showVIPTipDialog() {
        // A too-fast click returns before dismiss, so the dialog stays open; any view other than
        // the two buttons just closes it.
        GlobalDialogUtil.showCenter(this, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(final DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_share_code://分享推荐码
                        PromotionCodeActivity.start(SeePigeonActivity.this);
                        break;
                    case R.id.btn_vip://vip2
                        Vip2Activity.startForResult(SeePigeonActivity.this);
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 根据时间字符串（yyyyMMddHHmmss），得到距离现在的描述
     *
     * @param timeStamp 时间字符串，超过14位时只取前14位
     */
    private String getFriendlyTimeSpanByNow(String timeStamp) {
        // An empty input returns "" without parsing.
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        // Keeps only the first 14 characters, the length of the yyyyMMddHHmmss pattern, so a
        // 17-character value still parses.
        if (timeStamp.length() > 14) {
            timeStamp = timeStamp.substring(0, 14);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = TimeUtils.string2Date(timeStamp, simpleDateFormat);
        // If the string does not match the pattern, TimeUtils gives no date and the method returns
        // "".
        if (date != null) {
            return TimeUtils.getFriendlyTimeSpanByNow(date);
        } else {
            return "";
        }
    }

}
