/*
 * Shows a sand table of prize rows for one match, with a header that totals all prize money and
 * the money still unclaimed. `init` runs on first visibility and schedules `doRequest`, which
 * loads the full list into `mList`, the same list the adapter renders. For a match in progress,
 * `mHandler` then polls `getMore` every 60 s. `getMore` merges fresh prize fields into the
 * existing rows and recomputes the header through `bonusSum`. Pull-to-refresh reloads the full
 * list at most once per `REFRESH_INTERVAL`.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.DanGuanXinYunBean;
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
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.popup.LuckAwardPop;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.GroupAwardDetailsActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SandTableFragment extends BaseLazyFragment implements OnRefreshListener {

    /**
     * Bound by `SandTableFragment_ViewBinding` from the inflated layout, so these views are only
     * usable after binding.
     */
    @BindView(R.id.rv_single_bet)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_single_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    private TextView tvAllBonus;
    private TickerView tvCurrentBonus;

    /**
     * This same list instance is handed to the adapter in `init`, so every update mutates it in
     * place and then calls `notifyDataSetChanged` rather than replacing it.
     */
    private List<SingleLevelBetBean> mList = new ArrayList<>();
    private GlobalAdapter globalAdapter;
    /**
     * Match descriptor read from the "data" argument; its riid and gamestate key every request,
     * and `isProcessing` decides whether polling starts.
     */
    private MatchAmountBean intentBean;

    /**
     * Stores the bean under the key "data", which `init` reads back.
     */
    public static SandTableFragment newInstance(MatchAmountBean intentBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", intentBean);
        SandTableFragment fragment = new SandTableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_sand_table;
    }

    /**
     * Setup is deferred to the first time the fragment becomes visible, not to creation.
     */
    @Override
    protected void onFragmentFirstVisible() {
        init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    protected void init() {
        // `intentBean` stays null when no arguments were set, and every later request dereferences
        // it.
        if (getArguments() != null) intentBean = (MatchAmountBean) getArguments().getSerializable("data");

        mSmartRefreshLayout.setOnRefreshListener(this);
        // The list is loaded in one piece, so only pull-down refresh is enabled.
        mSmartRefreshLayout.setEnableLoadMore(false);

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_sand_table, mList, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                SingleLevelBetBean bean = (SingleLevelBetBean) item;
                if (bean.isTitle()) {
                    // Layout position counts header rows, so the header count is subtracted to get
                    // an index into `data`.
                    int position = helper.getLayoutPosition() - adapter.getHeaderLayoutCount();
                    if (position != data.size() - 1 && (position + 1) < data.size()) {
                        SingleLevelBetBean nextBean = (SingleLevelBetBean) data.get(position + 1);
                    }
                    // Title rows show the section block with cost, rule and total prize; other
                    // rows hide it, which matters because recycled holders keep the previous row's
                    // visibility.
                    helper.setGone(R.id.view_top, true)
                            .setGone(R.id.cl_title, true)
                            .setText(R.id.tv_single_cost, bean.getApplynumStr())
                            .setText(R.id.tv_single_rule, bean.getRuleNameStr())
                            .setText(R.id.tv_single_detail, "总奖金：" + NumFormatUtils.d2Str(bean.getPrizesumamt()));
                } else {
                    helper.setGone(R.id.view_top, false);
                    helper.setGone(R.id.cl_title, false);
                }
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within the fast-click window are ignored; non-VIP users get the
                // upgrade dialog instead of details.
                if (ClickUtils.isFastClick()) return;
                SingleLevelBetBean singleLevelBetBean = (SingleLevelBetBean) adapter.getData().get(position);
                if (isUserVIP()) {
                    goDetailActivity(singleLevelBetBean);
                } else {
                    showVIPTipDialog();
                }
            }
        }, null);
        // The header holds both bonus views, so it must be inflated before `checkCache` triggers
        // `bonusSum`, which writes to them.
        View view = getLayoutInflater().inflate(R.layout.header_sand_table, null);
        tvAllBonus = view.findViewById(R.id.tv_all_bonus);
        tvCurrentBonus = view.findViewById(R.id.tv_current_bonus);
        globalAdapter.setHeaderView(view);
        // Keeps the header visible even when the empty view is shown.
        globalAdapter.setHeaderAndEmpty(true);

        // A TextView only animates a marquee while it is selected.
        tvMarquee.setSelected(true);
        tvAllBonus.setText(SpannableUtils.colorSize("总奖金\n", "刷新中", Color.WHITE, 16));
        // `ANY` lets each digit roll whichever way is shorter, and the number list restricts
        // animated characters to digits.
        tvCurrentBonus.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        tvCurrentBonus.setCharacterLists(TickerUtils.provideNumberList());

        checkCache(0);
    }

    private void showVIPTipDialog() {
        // Any click that passes the fast-click check closes the dialog, whether or not it hit one
        // of the two buttons.
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.btn_vip:
                        Vip2Activity.startForResult(SandTableFragment.this);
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
        // Full load. On success the time is stored in `lastClickTime`, so `onRefresh` throttles
        // against the last successful load. On failure only the refresh indicator is stopped.
        HomePageSubscribe.getBonusSandDiscStatic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUi(result);
                lastClickTime = System.currentTimeMillis();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                loadCacheData();
                refreshComplete();
            }
        }, mContext, true), getUserName(), intentBean.getRiid() + "", intentBean.getGamestate());
    }

    private void getMore() {
        // Merges live prize data into the rows loaded by `doRequest`. Each position is first
        // compared by order id. On mismatch, the whole reply is scanned for that order id, so
        // reordered replies still update the right row. Only prize amount, goods, status and
        // surplus count are copied. Replies that are empty or differ in size from `mList` return
        // before `sendHandlerMsg`, and `onFault` is empty, so any of these outcomes leaves no
        // further poll scheduled.
        HomePageSubscribe.getBonusSandDiscDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<SingleLevelBetBean> list = FastJsonTools.getBeanList(result, SingleLevelBetBean.class);
                if (list == null || list.size() <= 0) return;
                if (mList == null || mList.size() <= 0) {
                    toast("数据有误，请刷新重试");
                    return;
                }
                if (mList.size() != list.size()) {
                    toast("数据有误，请刷新重试");
                    return;
                }

                for (int j = 0; j < mList.size(); j++) {
                    SingleLevelBetBean lastBean = mList.get(j);
                    SingleLevelBetBean singleLevelBetBean = list.get(j);
                    if (!TextUtils.equals(lastBean.getOrderid(), singleLevelBetBean.getOrderid())) {
                        // order changed position: look up the matching order in the new list
                        for (SingleLevelBetBean bigBean : list) {
                            if (TextUtils.equals(lastBean.getOrderid(), bigBean.getOrderid())) {
                                lastBean.setPrizeamt(bigBean.getPrizeamt());
                                lastBean.setPrizegoods(bigBean.getPrizegoods());
                                lastBean.setPrizestatus(bigBean.getPrizestatus());
                                lastBean.setSurpluscount(bigBean.getSurpluscount());
                                break;
                            }
                        }
                    } else {
                        lastBean.setPrizeamt(singleLevelBetBean.getPrizeamt());
                        lastBean.setPrizegoods(singleLevelBetBean.getPrizegoods());
                        lastBean.setPrizestatus(singleLevelBetBean.getPrizestatus());
                        lastBean.setSurpluscount(singleLevelBetBean.getSurpluscount());
                    }
                }

                // Totals are recomputed from the merged rows before redraw, then the next poll is
                // queued 60 s out.
                bonusSum(mList);
                globalAdapter.notifyDataSetChanged();
                sendHandlerMsg(REFRESH_INTERVAL);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }, mContext, false), getUserName(), intentBean.getRiid() + "", intentBean.getGamestate());
    }

    /**
     * Any pending poll is dropped first, so at most one is ever queued. For example,
     * sendHandlerMsg(0) replaces a waiting 60 s poll. Replies that arrive after the fragment is
     * gone queue nothing.
     */
    private void sendHandlerMsg(long delayMillis) {
        if (!isAdded()) return;
        mHandler.removeMessages(REFRESH_FLAG);
        mHandler.sendEmptyMessageDelayed(REFRESH_FLAG, delayMillis);
    }

    /**
     * `REFRESH_INTERVAL` is in milliseconds and serves both as the poll period and as the
     * pull-to-refresh throttle window.
     */
    private final int REFRESH_FLAG = 1;
    private final int REFRESH_INTERVAL = 60 * 1000;
    /**
     * Built with the no-argument constructor, so it runs on the thread that created the fragment.
     * Each `REFRESH_FLAG` message triggers one `getMore` poll.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == REFRESH_FLAG) {
                getMore();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued poll so `getMore` cannot run after the fragment is destroyed.
        if (mHandler != null) mHandler.removeMessages(REFRESH_FLAG);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The host activity is asked to reload its own data on every pull, even when this list's
        // reload is throttled below.
        FragmentActivity activity = getActivity();
        if (activity instanceof EventDetailsActivity) {
            ((EventDetailsActivity) activity).doRequest();
        }
        // Example: a pull 30 s after the last load only closes the spinner, while a pull after 60
        // s starts a new full load.
        if (System.currentTimeMillis() - lastClickTime < REFRESH_INTERVAL) {
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        lastClickTime = System.currentTimeMillis();
        checkCache(0);
    }

    /**
     * Replaces all rows with the reply. For a match in progress, totals are left to the immediate
     * poll, whose merged data `bonusSum` uses; otherwise the totals are computed from this static
     * reply.
     */
    private void updateUi(String result) {
        mList.clear();
        List<SingleLevelBetBean> data = FastJsonTools.getBeanList(result, SingleLevelBetBean.class);
        if (data == null || data.size() <= 0) {
            globalAdapter.setEmptyView(getmEmptyView("当前没有沙盘信息"));
        } else {
            mList.addAll(data);
            if (intentBean.isProcessing()) {
                sendHandlerMsg(0);
            } else {
                bonusSum(mList);
            }
        }
        globalAdapter.notifyDataSetChanged();
        refreshComplete();
    }

    /**
     * For each non-title row, a `prizeamt` that parses as a number adds amount × `surpluscount` to
     * the current total and amount × `prizecount` to the overall total. A value that does not
     * parse is treated as a goods name and joined with "+". Example: rows "100" with surplus 2 and
     * "Phone" give a current total of 200, shown as `d2Str(200)` followed by "+Phone".
     */
    private void bonusSum(List<SingleLevelBetBean> mList) {
        int tempStaticMoney = 0;
        double tempDynamicMoney = 0d;
        StringBuilder tempDynamicGoods = new StringBuilder();

        for (SingleLevelBetBean bean : mList) {
            if (bean.isTitle()) continue;
            String prizeamt = bean.getPrizeamt();
            try {//数字累计
                tempDynamicMoney += Double.parseDouble(prizeamt) * bean.getSurpluscount();
            } catch (Exception e) {//商品累计
                if (tempDynamicGoods.length() != 0) tempDynamicGoods.append("+");
                tempDynamicGoods.append(prizeamt);
            }
            try {
                tempStaticMoney += Double.parseDouble(prizeamt) * bean.getPrizecount();
            } catch (Exception ignored) {
            }
        }
        tvAllBonus.setText(SpannableUtils.colorSize("总奖金\n", NumFormatUtils.d2Str(tempStaticMoney), Color.WHITE, 16));
        if (tempDynamicGoods.length() > 0) {
            tvCurrentBonus.setText(NumFormatUtils.d2Str(tempDynamicMoney) + "+" + tempDynamicGoods.toString());
        } else {
            tvCurrentBonus.setText(NumFormatUtils.d2Str(tempDynamicMoney));
        }
    }

    /**
     * Null-checked because a network reply can arrive after the views are unbound.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Even with delay 0, the request is posted rather than run directly, so it executes after the
     * caller, such as `init`, has finished setting up the adapter and header.
     */
    private void checkCache(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delay);
    }

    /**
     * The single lucky-prize result is wrapped in a one-element list inside a new
     * `DanGuanXinYunBean`, which is the form `LuckAwardPop` receives; a null result only shows a
     * toast.
     */
    private void doLuckRequest(String ruleId) {
        HomePageSubscribe.getSpecifyLuckyDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                DanGuanXinYunBean.ResultInfoBean resultInfoBean = FastJsonTools.getBean(result, DanGuanXinYunBean.ResultInfoBean.class);
                if (resultInfoBean == null) {
                    toast("暂未产生幸运奖!");
                    return;
                }
                DanGuanXinYunBean tempBean = new DanGuanXinYunBean();
                ArrayList<DanGuanXinYunBean.ResultInfoBean> dataList = new ArrayList<>();
                dataList.add(resultInfoBean);
                tempBean.setResult_info(dataList);
                new LuckAwardPop(mContext, tempBean).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, mContext, true), intentBean.getRiid() + "", ruleId);
    }

    /**
     * Lucky-prize rows open a popup after a network lookup by rule id; all other rows open the
     * group award detail screen for this match's riid.
     */
    private void goDetailActivity(SingleLevelBetBean mSingleLevelBetBean) {
        if (mSingleLevelBetBean.isLuckyPrize()) {
            doLuckRequest(mSingleLevelBetBean.getRuleid());
        } else {
            GroupAwardDetailsActivity.start(mContext, mSingleLevelBetBean, "", intentBean.getRiid() + "");
        }
    }

    private void loadCacheData() {
    }

    private void updateCache(String result) {
    }
}
