/*
 * Shows a list of single-level bet rules for one rid and game state, fetched from the server when
 * the fragment is first shown and again on pull-to-refresh. init() reads the arguments, builds the
 * adapter over mList and posts the first request through checkCache. On success, doRequest parses
 * the JSON result into SingleLevelBetBean items and refills mList; on failure it only ends the
 * refresh animation. Tapping a row's detail button is debounced and gated on VIP status. VIP users
 * get either a lucky award popup, loaded by doLuckRequest, or the group award details screen;
 * other users get a dialog offering an upgrade or a promotion code.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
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
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.popup.LuckAwardPop;
import com.lorletro.xinge.ui.activity.home.GroupAwardDetailsActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单关投注
 */
public class SingleLevelBetFragment extends BaseLazyFragment implements OnRefreshListener {
    @BindView(R.id.view_single_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_single_bet)
    RecyclerView mRecyclerView;

    /**
     * Handed to the adapter when it is built. updateUi clears and refills this same list object,
     * then notifies the adapter.
     */
    private List<SingleLevelBetBean> mList = new ArrayList<>();

    /**
     * mRid and gamestate are read from the arguments and sent with each request; both stay null if
     * no arguments were set.
     */
    private String mRid;
    private GlobalAdapter globalAdapter;
    private String gamestate;


    /**
     * Arguments are stored under the keys "rid" and "gamestate", the same keys init() reads back.
     */
    public static SingleLevelBetFragment newInstance(String rid, String gamestate) {
        Bundle args = new Bundle();
        args.putString("rid", rid);
        args.putString("gamestate", gamestate);
        SingleLevelBetFragment fragment = new SingleLevelBetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All setup waits until the fragment is first shown, so the list is built and the first
     * request is sent only then.
     */
    @Override
    protected void onFragmentFirstVisible() {
        init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


    protected void init() {
        if (getArguments() != null) {
            mRid = getArguments().getString("rid");
            gamestate = getArguments().getString("gamestate");
        }

        // The fragment itself answers pull-to-refresh by running the request again.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);//去除Load更多

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView,
                R.layout.item_single_level, mList, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder baseViewHolder, List<T> list, T t,
                                          BaseQuickAdapter baseQuickAdapter) {
                        // Each row shows the bean's cost and rule name. addOnClickListener
                        // registers tv_single_detail as a child view, so taps on it reach the
                        // OnItemChildClickListener below rather than an item click.
                        SingleLevelBetBean bean = (SingleLevelBetBean) t;
                        baseViewHolder.setText(R.id.tv_single_cost, bean.getApplycountStr())
                                .setText(R.id.tv_single_rule, bean.getRuleNameStr())
                                .addOnClickListener(R.id.tv_single_detail);
                    }
                }, null, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_single_detail:
                                //查看详情,VIP限制
                                if (ClickUtils.isFastClick()) {
                                    // A tap that ClickUtils rates as too soon after the previous
                                    // one is ignored, so the detail screen or dialog does not open
                                    // twice.
                                    return;
                                }

                                SingleLevelBetBean bean = (SingleLevelBetBean)
                                        adapter.getData().get(position);
                                // Users who are not VIP never reach the detail screen or the
                                // lucky-award request; they only see the upgrade dialog.
                                if (isUserVIP()) {
                                    goDetailActivity(bean);
                                } else {
                                    showVIPTipDialog();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

        // While the list has no rows, the adapter shows the base fragment's empty view, including
        // the time before the first response arrives.
        globalAdapter.setEmptyView(getmEmptyView());
        //首次进行请求
        checkCache(0);
    }

    /**
     * Every handled click in the dialog dismisses it afterwards, including taps on views other
     * than the two buttons. Only a click rejected as too fast leaves the dialog open.
     */
    private void showVIPTipDialog() {
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                //包含点击事件处理,务必检测防抖动
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    /**
                     * 升级会员
                     */
                    case R.id.btn_vip:
                        Vip2Activity.startForResult(SingleLevelBetFragment.this);
                        break;
                    case R.id.btn_share_code:
                        //分享 + 推荐码
                        PromotionCodeActivity.start(mContext);
                        break;
                    default:
                        break;
                }

                dialogPlus.dismiss();
            }

        }).show();
    }

    private void loadCacheData() {

    }

    private void updateCache(String s) {

    }

    /**
     * Sends the user name, mRid and gamestate in that order. On success it runs updateUi; on
     * failure the current list is kept and only the refresh indicators stop.
     */
    private void doRequest() {
        HomePageSubscribe.getBonusSandDiscStatic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUi(result);
            }


            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
                refreshComplete();
            }
            //userName, rid, gamestate
        }, mContext, true), getUserName(), mRid, gamestate);
    }

    /**
     * checkCache only posts the request, so finishRefresh here closes the header before the
     * response arrives. refreshComplete calls it again once the response is handled.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * The list is cleared before the result is parsed, so the previous rows are replaced rather
     * than appended to.
     */
    private void updateUi(String result) {
        mList.clear();
        List<SingleLevelBetBean> beanList = FastJsonTools.getBeanList(result, SingleLevelBetBean.class);
        mList.addAll(beanList);
        globalAdapter.notifyDataSetChanged();
        refreshComplete();
    }


    /**
     * The null check covers a response that arrives after the view binding has been cleared and
     * mSmartRefreshLayout set to null.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Posts doRequest through a new Handler on the calling thread's Looper. Even with a delay of
     * 0, the request runs on a later message, after the current call (init or onRefresh) has
     * returned.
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
     * 请求幸运奖详情并弹窗显示
     */
    private void doLuckRequest(String ratio) {
        // The rid is sent as "" + mRid, so a null rid goes out as the text "null". The ratio is
        // the rule id that goDetailActivity passes in.
        HomePageSubscribe.getSpecifyLuckyDetails(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        //需要封装LIst和ResultBean
                        DanGuanXinYunBean.ResultInfoBean bean =
                                FastJsonTools.getBean(result,
                                        DanGuanXinYunBean.ResultInfoBean.class);
                        // A null parse result is treated as no lucky award yet: the user sees a
                        // short toast and no popup.
                        if (bean == null) {
                            ToastUtils.showShort("暂未产生幸运奖!");
                            return;
                        }
                        // LuckAwardPop takes a DanGuanXinYunBean, so the single parsed result is
                        // wrapped in a one-element result_info list.
                        DanGuanXinYunBean wrapperBean = new DanGuanXinYunBean();
                        List<DanGuanXinYunBean.ResultInfoBean> beanList =
                                new ArrayList<>();
                        beanList.add(bean);
                        wrapperBean.setResult_info(beanList);
                        new LuckAwardPop(mContext,
                                wrapperBean)
                                .setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();

                    }


                    @Override
                    public void onFault(String errorMsg, int code) {
                        // On failure only the error message is shown and no popup opens.
                        toast(errorMsg);
                    }
                }, mContext, true), "" + mRid, ratio);

    }

    /**
     * Lucky-prize rules open the award popup through doLuckRequest, using the rule id. All other
     * rules open GroupAwardDetailsActivity with the bean, an empty string and mRid.
     */
    private void goDetailActivity(SingleLevelBetBean bean) {
        boolean ifLucky = bean.isLuckyPrize();
        if (ifLucky) {
            //跳转到幸运抽成
            doLuckRequest(bean.getRuleid());
        } else {
            GroupAwardDetailsActivity.start(mContext, bean, "", mRid);
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_single_bet;
    }

}
