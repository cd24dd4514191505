/*
 * Shows bonus and ranking details for one entry, passed in as a MatchAmountBean through the
 * fragment arguments. init reads the bean, logs a statistics event, wires the refresh layout and
 * both lists, then calls doRequest. doRequest fires three independent requests keyed by username,
 * riid and pigeonmaster: a summary fills the top text views, a rule list fills the header's nested
 * list, and an item list fills the main list. Amounts are masked with asterisks unless isUserVIP()
 * is true. Pull-to-refresh and setMatchAmountBean both rerun the same three requests against the
 * shared detailBean.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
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
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [描述]：查看赛事明细
 */
// R.layout.fragment_match_info
public class MatchInfoFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * globalAdapter drives the main list; ruleAdapter drives the list nested inside that list's
     * header view. Both are created in initAdapter and must exist before any request callback
     * runs.
     */
    private GlobalAdapter globalAdapter, ruleAdapter;

    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_match_return)
    TextView tvMatchReturn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_best_num)
    TextView tvBestNum;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Shared by every request and by setMatchAmountBean; it is set once from the arguments in
     * init.
     */
    private MatchAmountBean detailBean;

    /**
     * Stores the bean under the "data" key, which init reads back, so the key must match in both
     * places.
     */
    public static Fragment newInstance(MatchAmountBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        detailBean = (MatchAmountBean) getArguments().getSerializable("data");
        // Without a bean there is nothing to query, so the fragment pops itself off the back stack
        // and returns before any view or request is set up.
        if (detailBean == null) {
            toast("用户信息有误");
            getActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        Map map = new HashMap();
        map.put("username", getUserName());
        map.put("ciid", detailBean.getCiid());
        map.put("SID", detailBean.getSid());
        map.put("RIid", detailBean.getRiid());
        map.put("PigeonMaster", detailBean.getPigeonmaster());
        // The event carries the entry's identifiers together with the current username.
        StatisticsTools.onEventObject(mContext,"pigeonmasters_this_bonus",map);
        // initView must come first: every doRequest callback writes into the adapters or refresh
        // layout that initView sets up.
        initView();
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doRequest();
    }

    /**
     * Only the pigeonmaster value is copied into the existing bean; riid and the other fields stay
     * as they were. Before init has set detailBean this call does nothing, not even a request.
     */
    public void setMatchAmountBean(MatchAmountBean detailBean) {
        if (this.detailBean != null) {
            this.detailBean.setPigeonmaster(detailBean.getPigeonmaster());
            doRequest();
        }
    }

    /**
     * The three calls are not chained, so their replies can arrive in any order, and each one
     * touches only its own views. riid is turned into a string by appending an empty string.
     */
    private void doRequest() {
        HomePageSubscribe.getUserEventSum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // If the summary cannot be parsed or shown, the exception routes to
                // setTopData(""), which shows the "--" placeholder layout instead.
                try {
                    setTopData(result);
                } catch (Exception e) {
                    setTopData("");
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
                loadCacheData();
            }
        }, mContext,true), getUserName(), detailBean.getRiid() + "",detailBean.getPigeonmaster());

        // A failed rule request is ignored, so the header list keeps whatever rows it last had.
        HomePageSubscribe.getUserEventOfRule(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> beans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                // A null or empty parse result clears the header list rather than leaving stale
                // rows.
                if (null != beans && beans.size() > 0) {
                    ruleAdapter.setNewData(beans);
                } else {
                    ruleAdapter.setNewData(null);
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, false), getUserName(), detailBean.getRiid() + "",detailBean.getPigeonmaster());

        HomePageSubscribe.getUserEventOfPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Only this request ends the pull-to-refresh animation: updateUI calls
                // refreshComplete on success, and loadCacheData calls it on failure.
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
                loadCacheData();
            }
        }, mContext,true), getUserName(), detailBean.getRiid() + "",detailBean.getPigeonmaster());
    }

    /**
     * An empty result shows placeholders. Otherwise the two bonus lines are formatted for VIPs and
     * masked for others. The ranking, total and prize-count texts come ready-styled from the
     * bean's own helpers, and the total helper receives the VIP flag so it can mask itself.
     */
    private void setTopData(String result) {
        if (TextUtils.isEmpty(result)) {
            setTopNoData();
        } else {
            MatchAmountBean bean = FastJsonTools.getBean(result, MatchAmountBean.class);
            if (isUserVIP()) {
                tvMatchNum.setText("关赛奖金\n" + NumFormatUtils.d2Str(bean.getPassesbonus()));
                tvMatchReturn.setText("指定奖金\n" + NumFormatUtils.d2Str(bean.getRulebonus()));
            } else {
                tvMatchReturn.setText("指定奖金\n*****");
                tvMatchNum.setText("关赛奖金\n*****");
            }
            tvBestNum.setText(bean.getMinRankingStr());
            tvAll.setText(bean.getTotalBonusStr(isUserVIP()));
            tvMoney.setText(bean.getPrizenumStr());
        }
    }

    /**
     * Mirrors setTopData's layout with "--" in place of values; non-VIPs still see asterisks for
     * the two bonus lines.
     */
    private void setTopNoData() {
        if (isUserVIP()) {
            tvMatchNum.setText("关赛奖金\n--");
            tvMatchReturn.setText("指定奖金\n--");
        } else {
            tvMatchReturn.setText("指定奖金\n*****");
            tvMatchNum.setText("关赛奖金\n*****");
        }
        tvBestNum.setText(getStringInfo("--", "最佳排名"));
        tvAll.setText(getStringInfo("--", "总奖金"));
        tvMoney.setText(getStringInfo("--", "获奖次数"));
    }

    /**
     * Puts info1 above info2, with only info1 in bold at 18dp. For example, ("--", "总奖金") gives
     * "--\n总奖金", with both spans over [0, 2). EXCLUSIVE_INCLUSIVE means text inserted at the end
     * of the span also gets the style.
     */
    private SpannableStringBuilder getStringInfo(String info1, String info2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(info1);
        int info1_len = ssb.length();
        ssb.append("\n");
        ssb.append(info2);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, info1_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, info1_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * The value 999999 is shown as "暂无" instead of a number. Only the first line is bolded and
     * enlarged; the span length is taken before the label is appended.
     */
    public SpannableStringBuilder getBestrankingStr(int bestranking) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (bestranking != 999999) {
            ssb.append("" + bestranking);
        } else {
            ssb.append("暂无");
        }
        int bestranking_len = ssb.length();
        ssb.append("\n最佳排名");

        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, bestranking_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, bestranking_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ssb;
    }

    public SpannableStringBuilder getPrizenumStr(int prizenum) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("" + prizenum);
        int prizenum_len = ssb.length();
        ssb.append("\n获奖次数");

        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, prizenum_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, prizenum_len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ssb;
    }

    /**
     * bonusLens starts at 5 to match the length of "*****" for non-VIPs. For VIPs it becomes the
     * formatted length: a 6-character string makes the spans cover [0, 6), leaving "\n总奖金"
     * unstyled.
     */
    public SpannableStringBuilder getTotalBonusStr(double totalBonus, boolean isVip) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int bonusLens = 5;
        if (isVip) {
            String d2Str = NumFormatUtils.d2Str(totalBonus);
            ssb.append(d2Str);
            bonusLens = d2Str.length();
        } else {
            ssb.append("*****");
        }
        ssb.append("\n总奖金");

        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, bonusLens,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, bonusLens,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * The null check covers callbacks that arrive after the bound views have been cleared.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Load-more is turned off, so the list refreshes only by pulling down.
        mSmartRefreshLayout.setEnableLoadMore(false);
        initAdapter();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_see_body_match, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> results, T result, BaseQuickAdapter adapter) {
                        // For VIPs, total is the sum of the rule bonus and the passes bonus
                        // formatted together. For example, rule bonus 10 plus passes bonus 5
                        // formats 15. The two parts are also formatted on their own for
                        // tv_best_num and tv_bonus. Non-VIPs keep "*****" in all three.
                        MatchAmountBean bean = (MatchAmountBean) result;
                        String total = "*****";
                        String bestSum = "*****";
                        String bonus = "*****";
                        if (isUserVIP()) {
                            double bonusValue = bean.getRulebonus();
                            double powerValue = bean.getPassesbonus();

                            total = NumFormatUtils.d2Str(bonusValue + powerValue);
                            bestSum = NumFormatUtils.d2Str(bonusValue);
                            bonus = NumFormatUtils.d2Str(powerValue);
                        }
                        int ranking = bean.getRanking();
                        // Here too, 999999 shows "暂无" instead of "No." plus the rank.
                        if (ranking != 999999) {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：No." + ranking);
                        } else {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：暂无");
                        }
                        helper.setText(R.id.tv_feather_color, "总奖金：" + total)
                                .setText(R.id.tv_best_num, "" + bestSum)
                                .setText(R.id.tv_pigeon_season_num, "指定数量：" + bean.getRuleCount())
                                .setText(R.id.tv_bonus, "" + bonus)
                                .setText(R.id.tv_pigeon_loopno, "" + bean.getRciloopno());
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only VIPs open the detail screen for the tapped row; everyone else gets
                        // the upgrade dialog.
                        MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                        boolean isVip = isUserVIP();
                        if (isVip) {
                            SeeMoneyActivity.start(mContext, bean);
                        } else {
                            showVIPTipDialog();
                        }
                    }
                }, null);
        // The rule list lives inside the main list's header, so it scrolls with the main rows
        // rather than on its own.
        View headerView = getLayoutInflater().inflate(R.layout.header_see_body_rule, null);
        RecyclerView rcyView = headerView.findViewById(R.id.rcy_list);
        ruleAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyView, R.layout.item_see_body_rule,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> results, T result, BaseQuickAdapter adapter) {
                        MatchAmountBean bean = (MatchAmountBean) result;
                        StringBuilder bonusSb = new StringBuilder();
                        boolean isVip = isUserVIP();
                        // With no prize goods, only the amount is shown. With goods, the amount
                        // and "+" come first only when the amount is above zero. For example, 20
                        // with goods gives the formatted amount, then "+", then the goods; 0 with
                        // goods shows the goods alone.
                        if (isVip) {
                            String prizegoods = bean.getPrizegoods();
                            try {
                                double rulebonus = bean.getRulebonus();
                                String d2Str = NumFormatUtils.d2Str(rulebonus);
                                if (TextUtils.isEmpty(prizegoods)) {
                                    bonusSb.append(d2Str);
                                } else {
                                    if (rulebonus > 0) {
                                        bonusSb.append(d2Str);
                                        bonusSb.append("+");
                                    }
                                    bonusSb.append(prizegoods);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            bonusSb.append("*****");
                        }

                        helper.setText(R.id.tv_season_name, bean.getTypesname())
                                .setText(R.id.tv_rule_count, "" + bean.getRuleCount())
                                .setText(R.id.tv_ranking, "" + bean.getPrizecount())
                                .setText(R.id.tv_bonus, "" + bonusSb.toString());
                    }
                }, null, null);
        rcyView.setAdapter(ruleAdapter);
        globalAdapter.setHeaderView(headerView);
        // Keeps the header, and so the rule list, visible when updateUI shows the empty view for a
        // main list with no rows.
        globalAdapter.setHeaderAndEmpty(true);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_match_info;
    }

    private void showVIPTipDialog() {
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // A fast repeat click returns early and leaves the dialog open. Any other click,
                // whichever view it comes from, falls through to dismiss.
                if (ClickUtils.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.btn_vip:
                        // The VIP screen is started for a result with this fragment as the caller.
                        Vip2Activity.startForResult(MatchInfoFragment.this);
                        break;
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(mContext);
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    // 将 yyyyMMddHHmmss 格式的时间转为相对当前的友好显示
    private String getFriendlyTimeSpanByNow(String endDate) {
        if (TextUtils.isEmpty(endDate)) return "";
        if (endDate.length() > 14) {
            endDate = endDate.substring(0, 14);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = TimeUtils.string2Date(endDate, format);
        if (date == null) return "";
        return TimeUtils.getFriendlyTimeSpanByNow(date);
    }

    private void updateCache(String result) {
        if (!hasStoragePermission()) return;
    }

    private void loadCacheData() {
        refreshComplete();
    }

    //这个赛事的数据显示
    private void updateUI(String result) {
        // A null or empty list clears the rows and shows the empty view under the header.
        List<MatchAmountBean> beans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (null != beans && beans.size() > 0) {
            globalAdapter.setNewData(beans);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }

}
