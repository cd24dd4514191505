/*
 * Shows a ranking forecast table for the MatchAmountBean passed in the intent. A first request
 * builds 17 rows holding the user's own ranks. Only when that request yields rows does a second
 * request fill the other column of those same rows. Both requests share itemBeans and
 * globalAdapter, so the second relies on the fixed row order built by the first. Pull-to-refresh
 * restarts from the first request, and load-more is disabled. Each success and failure path ends
 * by stopping the refresh indicator.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ForecastItemBean;
import com.lorletro.xinge.bean.home.TrainingForecastBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PigeonComparedActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Bound by PigeonComparedActivity_ViewBinding. unbind nulls it, which is why refreshComplete
     * checks it.
     */
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;//刷新.
    private GlobalAdapter globalAdapter;

    /**
     * The bean is stored under the key "data", which init reads back.
     */
    public static void start(Context context, MatchAmountBean rciloopno) {
        Intent intent = new Intent(
                context, PigeonComparedActivity.class);
        intent.putExtra("data", rciloopno);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        // A missing extra, for example when the screen was launched without start, makes it toast
        // and close. The return stops the rest of init from dereferencing null.
        if (intentDetailBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("排名预测");
        tv2.setText(SpannableUtils.colorSize("我的赛鸽\n",
                intentDetailBean.getRciloopno(), 0xFF333333, 12));
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // Created before any request so that both callbacks can clear it and index into it.
        itemBeans = new ArrayList<>();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The row binder casts every item to ForecastItemBean, so only lists of that type may be
        // given to this adapter.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_pigeon_compared, null, new
                OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter mAdapter) {
                        ForecastItemBean itemBean = (ForecastItemBean) item;
                        helper.setText(R.id.tv_1, itemBean.getTitle());
                        int mineNO = itemBean.getMineNO();
                        int otherNO = itemBean.getOtherNO();
                        // Worked cases: mineNO 999999 shows "-" and mineNO 0 shows "0". The other
                        // column also treats 0 as empty, so otherNO 0 or 999999 shows "-" and
                        // otherNO 7 shows "7".
                        helper.setText(R.id.tv_2, mineNO == 999999 ? "-" : mineNO + "");
                        helper.setText(R.id.tv_3, (otherNO == 999999 || otherNO == 0) ? "-" : otherNO + "");
                    }
                }, null, null);
        requestStatic();
    }

    /**
     * Fetches the static forecast for the user name plus the intent bean's sid and rciloopno. On
     * success it rebuilds every row and then chains requestMotive.
     */
    private void requestStatic() {
        String userName = getUserName();
        HomePageSubscribe.staticTrainingForecast(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                TrainingForecastBean bean = FastJsonTools.getBean(result, TrainingForecastBean.class);
                // Clearing first makes a refresh replace the rows instead of appending another 17.
                itemBeans.clear();
                if (bean != null) {
                    tvMinRank.setText(SpannableUtils.colorSize("下次最高名次\n",
                            bean.getMinranking() + "", 0xFF000000, 18));
                    tvMaxRank.setText(SpannableUtils.colorSize("下次最低名次\n",
                            bean.getMaxranking() + "", 0xFF000000, 18));
                    // The row order is fixed: indexes 0 to 4 hold analy5 down to analy1, and
                    // indexes 5 to 16 hold match12 down to match1. requestMotive writes the other
                    // ranks by these same indexes, so any change to the order or count here must
                    // be mirrored there.
                    itemBeans.add(new ForecastItemBean("关赛-5", bean.getAnaly5()));
                    itemBeans.add(new ForecastItemBean("关赛-4", bean.getAnaly4()));
                    itemBeans.add(new ForecastItemBean("关赛-3", bean.getAnaly3()));
                    itemBeans.add(new ForecastItemBean("关赛-2", bean.getAnaly2()));
                    itemBeans.add(new ForecastItemBean("关赛-1", bean.getAnaly1()));
                    itemBeans.add(new ForecastItemBean("训放-12", bean.getMatch12()));
                    itemBeans.add(new ForecastItemBean("训放-11", bean.getMatch11()));
                    itemBeans.add(new ForecastItemBean("训放-10", bean.getMatch10()));
                    itemBeans.add(new ForecastItemBean("训放-9", bean.getMatch9()));
                    itemBeans.add(new ForecastItemBean("训放-8", bean.getMatch8()));
                    itemBeans.add(new ForecastItemBean("训放-7", bean.getMatch7()));
                    itemBeans.add(new ForecastItemBean("训放-6", bean.getMatch6()));
                    itemBeans.add(new ForecastItemBean("训放-5", bean.getMatch5()));
                    itemBeans.add(new ForecastItemBean("训放-4", bean.getMatch4()));
                    itemBeans.add(new ForecastItemBean("训放-3", bean.getMatch3()));
                    itemBeans.add(new ForecastItemBean("训放-2", bean.getMatch2()));
                    itemBeans.add(new ForecastItemBean("训放-1", bean.getMatch1()));
                }
                // A non-null bean always yields 17 rows here, so the empty branch runs only when
                // parsing gives null.
                if (itemBeans != null && itemBeans.size() > 0) {
                    globalAdapter.setNewData(itemBeans);
                    // Chained here so the second request starts only after rows exist for it to
                    // fill.
                    requestMotive();
                } else {
                    // The adapter is emptied before the empty view is set, so stale rows from an
                    // earlier load do not remain above the message.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("未获得预测信息"));
                }
                // Runs while requestMotive is still pending, so the indicator stops before the
                // other column arrives. That callback calls refreshComplete again.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // The list is not cleared on failure, so rows from an earlier successful load stay
                // visible.
                refreshComplete();
            }
        }, this, true), userName, intentDetailBean.getSid(), intentDetailBean.getRciloopno());
    }

    /**
     * Fetches the comparison forecast with the same user, sid and rciloopno. It only updates rows
     * that requestStatic already built.
     */
    private void requestMotive() {
        String userName = getUserName();
        HomePageSubscribe.dynamicTrainingForecast(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                TrainingForecastBean bean = FastJsonTools.getBean(result, TrainingForecastBean.class);
                // size > 16 ensures indexes 0 to 16 exist, which holds for the 17 rows
                // requestStatic builds. If the bean is null, the other column stays as it was.
                if (bean != null && itemBeans != null && itemBeans.size() > 16) {
                    // Labels the other column with the rciloopno from this response, not with the
                    // one from the intent.
                    tv3.setText(SpannableUtils.colorSize("他人赛鸽\n",
                            bean.getRciloopno(), 0xFF333333, 12));
                    itemBeans.get(0).setOtherNO(bean.getAnaly5());
                    itemBeans.get(1).setOtherNO(bean.getAnaly4());
                    itemBeans.get(2).setOtherNO(bean.getAnaly3());
                    itemBeans.get(3).setOtherNO(bean.getAnaly2());
                    itemBeans.get(4).setOtherNO(bean.getAnaly1());
                    itemBeans.get(5).setOtherNO(bean.getMatch12());
                    itemBeans.get(6).setOtherNO(bean.getMatch11());
                    itemBeans.get(7).setOtherNO(bean.getMatch10());
                    itemBeans.get(8).setOtherNO(bean.getMatch9());
                    itemBeans.get(9).setOtherNO(bean.getMatch8());
                    itemBeans.get(10).setOtherNO(bean.getMatch7());
                    itemBeans.get(11).setOtherNO(bean.getMatch6());
                    itemBeans.get(12).setOtherNO(bean.getMatch5());
                    itemBeans.get(13).setOtherNO(bean.getMatch4());
                    itemBeans.get(14).setOtherNO(bean.getMatch3());
                    itemBeans.get(15).setOtherNO(bean.getMatch2());
                    itemBeans.get(16).setOtherNO(bean.getMatch1());
                }
                if (itemBeans != null && itemBeans.size() > 0) {
                    // Passes the same list again so the adapter redraws the updated otherNO
                    // values.
                    globalAdapter.setNewData(itemBeans);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }, this, true), userName, intentDetailBean.getSid(), intentDetailBean.getRciloopno());
    }

    private void refreshComplete() {
        // A callback that arrives after unbind would otherwise hit a null field.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @BindView(R.id.interval_view)
    ImageView intervalView;
    @BindView(R.id.tv_min_rank)
    TextView tvMinRank;
    @BindView(R.id.tv_max_rank)
    TextView tvMaxRank;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rv_right_list)
    RecyclerView mRecyclerView;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_compared;
    }

    /**
     * Set in init and read by both requests for sid and rciloopno.
     */
    private MatchAmountBean intentDetailBean;
    /**
     * Shared by both callbacks and holds 17 rows after a successful static load.
     */
    private ArrayList<ForecastItemBean> itemBeans;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh reruns the whole chain: the static request clears and rebuilds, then the
        // dynamic request refills.
        requestStatic();
    }
}
