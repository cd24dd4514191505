/*
 * Shows the bonus leaderboard as a list that can be pulled to refresh but has no load-more. init
 * pads for the status bar, builds the list and requests data once with the loading flag on. Each
 * pull runs the same request with the flag off. Every response, success or fault, ends with
 * refreshComplete so the pull indicator stops, and tapping a row opens SeeBodyMatchActivity with
 * that row's MatchAmountBean.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.adapter.home.MasterTopAdapter;

import java.util.List;

/**
 * @desc 奖金榜界面
 */
public class MasterBonusTopActivity extends BaseActivity implements OnRefreshListener {

    public static void start(Context context) {
        Intent starter = new Intent(context, MasterBonusTopActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.view_top_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_top_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private MasterTopAdapter mMasterTopAdapter;

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Repeated taps inside ClickUtils' fast-click window are dropped, on top of the debouncing
        // the binding adds.
        if (ClickUtils.isFastClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_back)
            finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_master_bonus_top;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        initView();
        doRequest(true);
    }

    private void initView() {
        tvTitle.setText("奖金榜");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMasterTopAdapter = new MasterTopAdapter();
        mMasterTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops quick repeated taps from opening the detail screen twice.
                if (ClickUtils.isFastClick())
                    return;
                // position indexes the adapter's current data, which setNewData replaces on each
                // successful request.
                MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                SeeBodyMatchActivity.start(MasterBonusTopActivity.this, matchAmountBean);
            }
        });
        mMasterTopAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(mMasterTopAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doRequest(false);
    }

    /**
     * isShowLoad is true only for the first load from init and false for pulls.
     */
    private void doRequest(boolean isShowLoad) {
        HeadSubscribe.getbonuslist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                List<MatchAmountBean> amountBeans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                // A null or empty parse clears the old rows and shows the empty view, so rows from
                // an earlier refresh do not stay on screen.
                if (null != amountBeans && amountBeans.size() > 0) {
                    mMasterTopAdapter.setNewData(amountBeans);
                } else {
                    mMasterTopAdapter.setNewData(null);
                    mMasterTopAdapter.setEmptyView(getmEmptyView());
                }

                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int tag) {
                // On failure the current rows are kept and only the refresh indicator is stopped.
                refreshComplete();
            }
        }, this, isShowLoad), getUserName(), null, null, null);
    }

    private void refreshComplete() {
        // The field may be null once the binding's unbind has cleared it, so a late reply is
        // ignored here.
        if (null != mSmartRefreshLayout)
            mSmartRefreshLayout.finishRefresh();
    }
}
