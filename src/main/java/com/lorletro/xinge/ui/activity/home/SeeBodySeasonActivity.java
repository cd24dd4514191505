/*
 * Shows one fancier's race results for a season, split into rows, with summed figures in a header.
 * The MatchAmountBean passed to start supplies the ids sent with the list request. Pull-to-refresh
 * sends the same request again. A successful reply is parsed into a list: it fills the header
 * totals and the RecyclerView, and tapping a row opens SeeBodyMatchActivity for that row. Bonus
 * amounts are shown only when isUserVIP is true and are masked as "*****" otherwise. An optional
 * header button sends a removal request, posts an EBMatchPigeonMaster event and closes the screen.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：  赛绩查询(按赛季)
 */
public class SeeBodySeasonActivity extends BaseActivity implements OnRefreshListener {

    /**
     * SeeBodySeasonActivity_ViewBinding assigns these views by id and sets them back to null in
     * unbind, so they are usable only while bound.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_match_return)
    TextView tvMatchReturn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_best_num)
    TextView tvBestNum;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    private GlobalAdapter globalAdapter;
    /**
     * Row passed in through start. It supplies sid, pigeonmaster, seasonname and the untie flag,
     * and is non-null once init passes its check.
     */
    private MatchAmountBean intentDetailBean;


    /**
     * The extra key "data" must match the key that init reads back with getSerializableExtra.
     */
    public static void start(Context mContext, MatchAmountBean data) {
        Intent intent = new Intent(mContext, SeeBodySeasonActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_see_body_season;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Top padding equal to the status bar height pushes the header content below the status
        // bar.
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        intentDetailBean = (MatchAmountBean) intent.getSerializableExtra("data");
        // Without the extra, finish alone would not stop init, so the return is what keeps
        // initView and the request from dereferencing the null bean.
        if (intentDetailBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        initView();
        checkCache(0);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    /**
     * Posts doRequest to a Handler on the calling thread's looper after times milliseconds. Even
     * with 0 the request runs later, after the current message, so init returns before the network
     * call starts.
     */
    private void checkCache(int times) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, times);
    }

    private void doRequest() {
        // The request uses the user name plus the bean's sid and pigeonmaster. On success the
        // reply goes to updateCache and then updateUI. On failure the error is toasted and
        // loadCacheData only stops the refresh animation, so the list keeps its earlier rows.
        HomePageSubscribe.getUseSeasonList(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int flag) {
                        updateCache(result);
                        updateUI(result);
                    }

                    @Override
                    public void onFault(String errorMsg, int flag) {
                        toast(errorMsg);
                        loadCacheData();
                    }
                }, this, true)
                , getUserName(), intentDetailBean.getSid(), intentDetailBean.getPigeonmaster());
    }


    /**
     * Folds every row into header totals: the smallest ranking and the sums of total, pass and
     * rule bonuses and of prize counts. The value 999999 means no ranking. For example, rows
     * ranked 5, 999999 and 12 give 5, and bonuses 100.5 and 20 give 120.5.
     */
    private void setTopData(List<MatchAmountBean> list) {
        int bestrankingTemp = 999999;
        double totalBonusTemp = 0;
        double pass_bonus_temp = 0;
        double rule_bonus_temp = 0;
        int prizeNumTemp = 0;

        for (MatchAmountBean item : list) {
            bestrankingTemp = Math.min(bestrankingTemp, item.getMinranking());
            totalBonusTemp += item.getTotalbonus();
            prizeNumTemp += item.getPrizecount();
            pass_bonus_temp += item.getPassesbonus();
            rule_bonus_temp += item.getRulebonus();
        }

        String seasonname = intentDetailBean.getSeasonname();
        // An empty or null season name falls back to a fixed title.
        if (TextUtils.isEmpty(seasonname)) {
            tvTitle.setText(String.format("详情"));
        } else {
            tvTitle.setText(seasonname);
        }


        if (isUserVIP()) {
            tvMatchReturn.setText(String.format("指定奖金\n%s", NumFormatUtils.d2Str(rule_bonus_temp)));
            tvMatchNum.setText(String.format("关赛奖金\n%s", NumFormatUtils.d2Str(pass_bonus_temp)));
        } else {

            tvMatchReturn.setText(String.format("指定奖金\n%s", "*****"));
            tvMatchNum.setText(String.format("关赛奖金\n%s", "*****"));
        }

        tvPigeonmaster.setText(intentDetailBean.getPigeonmaster());
        tvBestNum.setText(getBestrankingStr(bestrankingTemp));
        tvMoney.setText(getPrizenumStr(prizeNumTemp));
        tvAll.setText(getTotalBonusStr(totalBonusTemp, isUserVIP()));

    }

    /**
     * Builds a two-line label in which only the first line, the amount, is bold and 18dp.
     * firstLineLength marks where the spans end: for a formatted amount "120.5" it is 5, so
     * "\n总奖金" keeps the view's own style. The masked text "*****" is also 5 characters long.
     */
    public SpannableStringBuilder getTotalBonusStr(double originBonus, boolean isVIP) {
        SpannableStringBuilder textSb = new SpannableStringBuilder();
        int firstLineLength;
        if (isVIP) {
            String money = NumFormatUtils.d2Str(originBonus);
            textSb.append(money);
            firstLineLength = money.length();
        } else {
            firstLineLength = 5;
            textSb.append("*****");
        }
        textSb.append("\n");
        textSb.append("总奖金");
        textSb.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textSb.setSpan(new AbsoluteSizeSpan(18, true), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return textSb;
    }

    /**
     * Same two-line layout as the total bonus, with the count as the bold first line. The length
     * is read before the newline is appended, so the span stops at the count.
     */
    public SpannableStringBuilder getPrizenumStr(int originPrize) {
        SpannableStringBuilder textSb = new SpannableStringBuilder();
        textSb.append(originPrize + "");
        int firstLineLength = textSb.length();
        textSb.append("\n");
        textSb.append("获奖次数");
        textSb.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textSb.setSpan(new AbsoluteSizeSpan(18, true), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return textSb;
    }

    public SpannableStringBuilder getBestrankingStr(int originBestrankingStr) {
        SpannableStringBuilder textSb = new SpannableStringBuilder();
        // A ranking still at the 999999 sentinel, meaning no row had a real ranking, is shown as a
        // placeholder instead of the number.
        if (originBestrankingStr != 999999) {
            textSb.append(originBestrankingStr + "");
        } else {
            textSb.append("暂无");
        }
        int firstLineLength = textSb.length();
        textSb.append("\n");
        textSb.append("最佳排名");
        textSb.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textSb.setSpan(new AbsoluteSizeSpan(18, true), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return textSb;
    }


    /**
     * 刷新完成状态
     */
    private void refreshComplete() {
        // unbind sets this field to null, so a late network callback arriving after that ends here
        // without touching the view.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        // The removal button appears only when the bean asks for it. On success the
        // EBMatchPigeonMaster event tells subscribers that the pairing changed before the screen
        // closes. On failure only a toast is shown and the screen stays open.
        if (intentDetailBean.isShowUntie()) {
            tvRight.setText(String.format("解除匹配"));
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    HomePageSubscribe.removePigeonFanciers(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result, int flag) {
                            EventBus.getDefault().post(new EBMatchPigeonMaster());
                            toast("解除匹配成功");
                            finish();
                        }

                        @Override
                        public void onFault(String errorMsg, int flag) {
                            toast("解除匹配失败,请重试");
                        }
                    }, SeeBodySeasonActivity.this, false),
                            getUserName(),
                            intentDetailBean.getSid(),
                            intentDetailBean.getPigeonmaster()
                    );

                }
            });
        }
        // Refresh gestures go to onRefresh. Load-more is turned off because the whole season list
        // arrives in one reply.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();

    }


    private void initAdapter() {
        // The adapter starts with no data, and updateUI supplies rows later through setNewData.
        // The logic callback binds one row: it masks the bonuses unless the user is VIP and shows
        // the 999999 sentinel as no ranking, as the header does.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_see_body_season, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                        MatchAmountBean bean = (MatchAmountBean) item;
                        String totalStr, rule_bonus, bonus;
                        boolean isVIP = isUserVIP();
                        if (isVIP) {
                            totalStr = NumFormatUtils.d2Str(bean.getTotalbonus());
                            rule_bonus = NumFormatUtils.d2Str(bean.getRulebonus());
                            bonus = NumFormatUtils.d2Str(bean.getPassesbonus());
                        } else {
                            totalStr = "*****";
                            bonus = "*****";
                            rule_bonus = "*****";
                        }

                        int bestNum = bean.getMinranking();
                        if (bestNum != 999999) {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：No." + bestNum);
                        } else {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：暂无");
                        }
                        // In rows the rule bonus is written to tv_best_num and the pass bonus to
                        // tv_bonus.
                        helper.setText(R.id.tv_feather_color, "总奖金：" + totalStr)
                                .setText(R.id.tv_best_num, rule_bonus + "")
                                .setText(R.id.tv_pigeon_season_num, "获奖次数：" + bean.getPrizecount())
                                .setText(R.id.tv_bonus, bonus)
                                .setText(R.id.tv_pigeon_loopno, bean.getRiracingname() + "");
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // getData returns the list last given to setNewData, so position indexes
                        // the same rows that were bound.
                        List<MatchAmountBean> list = adapter.getData();
                        final MatchAmountBean item = list.get(position);
                        SeeBodyMatchActivity.start(SeeBodySeasonActivity.this, item);
                    }
                }, null
        );
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }


    /**
     * 将yyyyMMddHHmmss格式的日期转化为相对当前的友好时间描述，如 4小时前
     */
    private String getFriendlyTimeSpanByNow(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Keeps only the first 14 characters so the input matches the 14-character pattern,
        // dropping any longer suffix such as milliseconds.
        if (dateStr.length() > 14) {
            dateStr = dateStr.substring(0, 14);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String strResult = "";
        Date date = TimeUtils.string2Date(dateStr, sdf);
        // If parsing fails, string2Date gives null and the method returns an empty string.
        if (date != null) {
            strResult = TimeUtils.getFriendlyTimeSpanByNow(date);
        }

        return strResult;
    }

    private void updateCache(String resultStr) {
        if (!hasStoragePermission()) {
            return;
        }
    }

    private void loadCacheData() {
        refreshComplete();
    }

    private void updateUI(String result) {
        // A null or empty parse result clears the list and shows the empty view, but leaves the
        // header with its previous values. refreshComplete runs on both paths, so the refresh
        // spinner always stops.
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (list != null && list.size() > 0) {
            setTopData(list);
            globalAdapter.setNewData(list);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }
}
