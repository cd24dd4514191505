/*
 * Lists the user's recharge records page by page, with pull-to-refresh and load-more. init builds
 * the adapter and requests page 1 with a loading indicator; later refreshes and load-mores request
 * without one. The single mCurrentPage counter decides what page is sent. When the response
 * arrives, the same counter decides whether the rows replace the list or are appended. The counter
 * moves forward on every non-empty reply, and load-more is switched off only when a later page
 * comes back empty.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.RechargeRecordBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.center.adapter.RechargeRecordAdapter;

import java.util.List;

public class RechargeRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_recharge_list)
    RecyclerView mRecyclerView;

    /**
     * 1-based page to send next; onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;
    private RechargeRecordAdapter mRechargeRecordAdapter;

    @OnClick({R.id.v_recharge_back})
    void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.v_recharge_back) {
            finish();
        }
    }

    /**
     * Builds the launch intent; no extras are needed.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RechargeRecordActivity.class);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        doRequest(true);
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData and addData in doRequest.
        mRechargeRecordAdapter = new RechargeRecordAdapter(R.layout.item_recharge_record);
        mRechargeRecordAdapter.setEnableLoadMore(true);
        mRechargeRecordAdapter.openLoadAnimation(1);
        mRechargeRecordAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mRechargeRecordAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Re-enabled because an earlier empty page may have turned load-more off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest(false);
    }

    private void doRequest(boolean isShowLoading) {
        MySubscribe.getRechargeRecord(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Parsed as a JSON array of records; a null or empty result is treated as no rows.
                List<RechargeRecordBean> recordBeanList = FastJsonTools.getBeanList(result, RechargeRecordBean.class);
                if (recordBeanList != null && recordBeanList.size() > 0) {
                    // Page 1 replaces the adapter's rows, so a refresh drops stale records, while
                    // later pages append. For example, if page 1 returns 7 rows the counter
                    // becomes 2; a load-more that then returns none disables load-more and leaves
                    // the counter at 2.
                    if (mCurrentPage == 1) {
                        mRechargeRecordAdapter.setNewData(recordBeanList);
                    } else {
                        mRechargeRecordAdapter.addData(recordBeanList);
                    }
                    mCurrentPage++;
                } else {
                    // Nothing on page 1 means there are no records at all, so the data is dropped
                    // and the empty view is set again. Nothing on a later page means the end of
                    // the list has been reached.
                    if (mCurrentPage == 1) {
                        mRechargeRecordAdapter.setNewData(null);
                        mRechargeRecordAdapter.setEmptyView(getmEmptyView());
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On failure only the spinners stop; the page number and the rows are kept.
                refreshComplete();
            }
        }, this, isShowLoading), getUserName(), "" + mCurrentPage);
    }

    /**
     * Stops whichever animation started the request; the null check covers calls made after
     * unbinding.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
