/*
 * Lists the user's expense records page by page, fetched from MySubscribe.getExpenseCalendar with
 * the current user name and the page number. init sets up the list and sends the first request.
 * Pull-to-refresh restarts at page 1, and load-more asks for the page held in mCurrentPage, which
 * only advances after a response that has records. Each response either replaces or appends the
 * adapter data, and every outcome ends by finishing both the refresh and load-more states.
 */
package com.lorletro.xinge.module.center;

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
import com.lorletro.xinge.bean.center.BuyRecordBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.center.adapter.BuyRecordAdapter;

import java.util.List;

/**
 * 消费记录
 */

public class ExpenseRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_buy_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_buy_list)
    RecyclerView mRecyclerView;

    private BuyRecordAdapter mBuyRecordAdapter;
    /**
     * Next page to request, starting at 1. onRefresh resets it, and it grows only after a page
     * returns records, so a failed or empty load-more asks for the same page again.
     */
    private int mCurrentPage = 1;

    @OnClick({R.id.v_buy_back})
    void onClick(View v) {
        // Taps that ClickUtils.isFastClick flags are dropped before the id is checked.
        if (ClickUtils.isFastClick())
            return;

        if (v.getId() == R.id.v_buy_back) {
            finish();
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_buy_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Only this first request passes true to OnSuccessAndFaultSub; refresh and load-more pass
        // false.
        doRequest(true);
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBuyRecordAdapter = new BuyRecordAdapter(R.layout.item_buy_record);
        mBuyRecordAdapter.setEnableLoadMore(true);
        mBuyRecordAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(mBuyRecordAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Turns load-more back on, because an earlier empty page may have switched it off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest(false);
    }

    private void doRequest(boolean isLoading) {
        MySubscribe.getExpenseCalendar(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                List<BuyRecordBean> beans = FastJsonTools.getBeanList(result, BuyRecordBean.class);
                // Example: page 1 returns 10 records, so they replace the adapter data and
                // mCurrentPage becomes 2; if page 2 then returns none, load-more is switched off
                // and the page stays 2.
                if (beans != null && beans.size() > 0) {
                    if (mCurrentPage == 1) {
                        mBuyRecordAdapter.setNewData(beans);
                    } else {
                        mBuyRecordAdapter.addData(beans);
                    }

                    mCurrentPage++;
                } else {
                    // An empty first page clears the list and shows the empty view from
                    // getmEmptyView instead.
                    if (mCurrentPage == 1) {
                        mBuyRecordAdapter.setNewData(null);
                        mBuyRecordAdapter.setEmptyView(getmEmptyView());
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure leaves mCurrentPage unchanged, so the next pull retries the same page.
                refreshComplete();
            }
        }, this, isLoading), getUserName(), mCurrentPage + "");
    }

    private void refreshComplete() {
        // mSmartRefreshLayout is null once the view binding's unbind has run, so a response that
        // arrives later skips these calls.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
