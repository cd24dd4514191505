/*
 * Shows ranking awards for one match as groups of tappable entries, from the MatchAmountBean
 * passed in the fragment arguments. On first visibility it logs an analytics event, builds the
 * outer list and requests the ranking entries. The flat response is grouped by rule name in
 * parseList, and each group gets its own three-column grid. A tapped entry opens a detail screen
 * or a lucky-award popup, but only for VIP users; others see a dialog. A pull-to-refresh repeats
 * the request and also asks a hosting EventDetailsActivity to reload.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.DanGuanXinYunBean;
import com.lorletro.xinge.bean.home.SpecifyRankingBean;
import com.lorletro.xinge.bean.match.SingleLevelBetBean;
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
import com.lorletro.xinge.popup.LuckAwardPop;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.GroupAwardDetailsActivity;
import com.lorletro.xinge.ui.activity.home.PigeonKingDetailActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>File：SpecifyRankingFragment.java</p>
 * <p>Title: 指定排名</p>
 */
public class SpecifyRankingFragment extends BaseLazyFragment implements OnRefreshListener {

    @BindView(R.id.view_single_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_single_bet)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;

    private GlobalAdapter globalAdapter;

    /**
     * Read from the "data" argument in initData; every request and analytics call reads its riid,
     * so it must be set before checkCache runs.
     */
    private MatchAmountBean intentBean;

    /**
     * Six section backgrounds, chosen by group position modulo 6.
     */
    private int[] setctionBgRes;

    /**
     * Passes the bean through the argument Bundle so the fragment can be recreated by the
     * framework with the same data.
     */
    public static SpecifyRankingFragment newInstance(MatchAmountBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        SpecifyRankingFragment fragment = new SpecifyRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_specify_ranking;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The colour array is filled before the adapter exists, so the sub-item convert calls
        // always find it set.
        initColorData();
        initData();
    }

    @Override
    protected void init(final Bundle savedInstanceState) {

    }

    private void initColorData() {
        setctionBgRes = new int[]{R.drawable.rec10_s05_ccdeff_f2f7ff, R.drawable.rec10_s05_ffcdcc_fff2f2,
                R.drawable.rec10_s05_ffe3cc_fff8f2, R.drawable.rec10_s05_f5e7c4_fffbf2,
                R.drawable.rec10_s05_c4f5ce_f2fff5, R.drawable.rec10_s05_e5ccff_f8f2ff};
    }

    protected void initData() {
        if (getArguments() != null)
            intentBean = (MatchAmountBean) getArguments().getSerializable("data");

        //事件统计
        Map<String, Object> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("ciid", intentBean.getCiid());
        map.put("SID", intentBean.getSid());
        map.put("RIid", intentBean.getRiid());
        StatisticsTools.onEventObject(mContext, "list_awards", map);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Each outer row is one SpecifyRankingBean, and its entries fill a nested grid adapter
        // that is rebuilt every time the row is bound.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_specify_ranking, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> datas, T data, BaseQuickAdapter adapter) {
                SpecifyRankingBean bean = (SpecifyRankingBean) data;

                holder.setText(R.id.tv_offrulename, bean.getOffRulename());

                RecyclerView rcy_list = holder.getView(R.id.rcy_list);
                BaseQuickAdapter<SingleLevelBetBean, BaseViewHolder> recyclerview = new BaseQuickAdapter<SingleLevelBetBean, BaseViewHolder>(R.layout.item_specify_ranking_sub, bean.getRuleList()) {
                    @Override
                    protected void convert(BaseViewHolder item, SingleLevelBetBean helper) {
                        // The index comes from the outer holder, not the sub-item, so all entries
                        // of one group share a colour. Group at position 7 gets 7 % 6 = 1, the
                        // same background as position 1.
                        item.setBackgroundRes(R.id.ll_section, setctionBgRes[holder.getLayoutPosition() % 6])
                                .setText(R.id.tv_title, NumFormatUtils.d2Str(helper.getEntryFee()) + "组");
                    }
                };
                recyclerview.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Repeated fast taps are dropped before any state is touched.
                        if (ClickUtils.isFastClick()) return;

                        SingleLevelBetBean singleLevelBetBean = (SingleLevelBetBean) adapter.getData().get(position);
                        // Copies the off-rule name into ruleName on the shared bean before it is
                        // handed to the detail screens.
                        singleLevelBetBean.setRuleName(singleLevelBetBean.getOffRulename());

                        if (isUserVIP()) {
                            goDetailActivity(singleLevelBetBean);
                        } else {
                            showVIPTipDialog();
                        }
                    }
                });
                rcy_list.setLayoutManager(new GridLayoutManager(mContext, 3));
                rcy_list.setAdapter(recyclerview);
            }

        }, null, null);

        // A TextView marquee only scrolls while selected.
        tvMarquee.setSelected(true);
        // Delay 0 still posts the request, so it runs after the current message instead of inside
        // initData.
        checkCache(0);
    }

    private void showVIPTipDialog() {
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // A fast click returns early and leaves the dialog open. Otherwise the dialog is
                // dismissed after any click, including views that match neither case.
                if (ClickUtils.isFastClick()) return;

                switch (view.getId()) {
                    case R.id.btn_vip:
                        // Started for a result through the fragment, so the result comes back to
                        // this fragment.
                        Vip2Activity.startForResult(SpecifyRankingFragment.this);
                        break;
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(mContext);
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void doRequest() {
        // On success the list is updated before the refresh spinner stops. On failure only the
        // spinner stops, and the rows already shown stay.
        HomePageSubscribe.getSpecifyRanking(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                updateUi(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                refreshComplete();
            }
        }, mContext, true), getUserName(), intentBean.getRiid() + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        FragmentActivity activity = getActivity();
        // Only an EventDetailsActivity host is asked to reload its own data. Any other host just
        // gets this list refreshed.
        if (activity instanceof EventDetailsActivity) {
            ((EventDetailsActivity) activity).doRequest();
        }
        checkCache(0);
    }

    private void updateUi(String result) {
        List<SingleLevelBetBean> beanList = FastJsonTools.getBeanList(result, SingleLevelBetBean.class);
        // A null or empty parse result shows the empty-view message, and setNewData is not called.
        if (beanList != null && beanList.size() > 0) {
            globalAdapter.setNewData(parseList(beanList));
        } else {
            globalAdapter.setEmptyView(getmEmptyView("当前没有指定信息"));
        }
    }

    /**
     * Groups entries by off-rule name, keeping each group in the order its name first appears.
     * Names A, B, A give [A: entries 1 and 3, B: entry 2]. TextUtils.equals treats two null names
     * as equal, so entries without a name form one group. The search is linear over the groups
     * found so far.
     */
    private List<SpecifyRankingBean> parseList(List<SingleLevelBetBean> sourceList) {
        List<SpecifyRankingBean> destList = new ArrayList<>();
        for (SingleLevelBetBean sourceBean : sourceList) {
            boolean isMatched = false;
            for (SpecifyRankingBean destBean : destList) {

                if (TextUtils.equals(sourceBean.getOffRulename(), destBean.getOffRulename())) {
                    isMatched = true;
                    destBean.getRuleList().add(sourceBean);
                    break;
                }
            }
            if (!isMatched) {
                SpecifyRankingBean destBean = new SpecifyRankingBean();
                destBean.setOffRulename(sourceBean.getOffRulename());
                List<SingleLevelBetBean> ruleList = new ArrayList<>();
                ruleList.add(sourceBean);
                destBean.setRuleList(ruleList);

                destList.add(destBean);
            }
        }
        return destList;
    }

    private void refreshComplete() {
        // The view may already be unbound when a late network callback arrives, so the null check
        // avoids touching a cleared field.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void checkCache(int delayed) {
        // The Handler uses the looper of the thread that calls checkCache.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                doRequest();
            }
        }, delayed);
    }


    /**
     * Fetches one lucky-award result for the given rule and shows it in a popup. A null parse
     * result shows a toast instead.
     */
    private void doLuckRequest(String ruleId) {
        HomePageSubscribe.getSpecifyLuckyDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                DanGuanXinYunBean.ResultInfoBean bean = FastJsonTools.getBean(result, DanGuanXinYunBean.ResultInfoBean.class);
                if (bean == null) {
                    toast("暂未产生幸运奖!");
                    return;
                }
                // The popup takes the full DanGuanXinYunBean, so the single result is wrapped in a
                // one-element list.
                DanGuanXinYunBean totalBean = new DanGuanXinYunBean();
                List<DanGuanXinYunBean.ResultInfoBean> result_info = new ArrayList<>();
                result_info.add(bean);
                totalBean.setResult_info(result_info);
                new LuckAwardPop(mContext, totalBean)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                toast(errorMsg);
            }
        }, mContext, true), intentBean.getRiid() + "", ruleId);
    }


    private void goDetailActivity(SingleLevelBetBean bean) {
        //事件统计
        Map<String, Object> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("ciid", intentBean.getCiid());
        map.put("SID", intentBean.getSid());
        map.put("RIid", intentBean.getRiid());
        map.put("ruleid", bean.getRuleid());
        StatisticsTools.onEventObject(mContext, "list_awards_details", map);

        // The lucky-prize flag is checked first, so an entry flagged as both lucky and pigeon-king
        // opens the lucky popup. Entries with neither flag go to the group award details.
        if (bean.isLuckyPrize()) {
            doLuckRequest(bean.getRuleid());
        } else if (bean.isPigeonKing()) {
            PigeonKingDetailActivity.start(mContext, bean);
        } else {
            GroupAwardDetailsActivity.start(mContext, bean, "", intentBean.getRiid() + "");
        }
    }

}
