/*
 * Shows the signed-in user's auction orders as a paged list with pull-to-refresh and load-more.
 * init wires the refresh layout and adapter to the shared mOrderInfoBeanList and fires the first
 * request. A refresh resets the page to 1 and re-enables load-more, while load-more reuses the
 * current page. Each doRequest reads mCurrentPage when it sends. When the response arrives, the
 * handler clears the list if the page is still 1, appends the rows, and then either advances the
 * page or turns load-more off. The bound view fields must be set before init runs.
 */
package com.lorletro.xinge.module.center;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.OrderBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.net.netsubscribe.RechargeSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.center.adapter.OrderCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_order_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView mRecyclerView;

    private OrderCenterAdapter mAdapter;
    /**
     * 1-based page number sent with the next request; it moves forward only after a full page
     * arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Number of rows asked for per request, and also the threshold for deciding that another page
     * may exist.
     */
    private int mPageSize = 10;
    /**
     * The activity owns this list and hands it to the adapter, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<OrderBean.OrderInfoBean> mOrderInfoBeanList = new ArrayList<>();

    @OnClick({R.id.v_order_back})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.v_order_back) {
            finish();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mOrderInfoBeanList, so later clear and addAll calls show up once the
        // adapter is notified.
        mAdapter = new OrderCenterAdapter(R.layout.item_order_center, mOrderInfoBeanList);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.openLoadAnimation(1);
        // The adapter shows this view while the list is empty, for example after a first page with
        // no rows.
        mAdapter.setEmptyView(getEmptyView());
        mRecyclerView.setAdapter(mAdapter);
        doRequest();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_order_center;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request because doRequest sends mCurrentPage as the page argument, and
        // onSuccess uses page 1 to decide whether to clear the old rows.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
    }

    private void doRequest() {
        // No request is made without stored user info, since the UID is one of the request
        // arguments.
        UserInfoModel userInfoModel = UserBeanHelper.getInstance().getUserInfo();
        if (userInfoModel == null) {
            return;
        }
        RechargeSubscribe.getMyAuctionOrderList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Old rows are cleared here, on response, so the previous list stays visible while
                // a refresh is in flight.
                if (mCurrentPage == 1) {
                    mOrderInfoBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                OrderBean orderBean = FastJsonTools.getBean(result, OrderBean.class);
                if (orderBean != null && orderBean.getResult_info() != null && orderBean.getResult_info().size() > 0) {
                    mOrderInfoBeanList.addAll(orderBean.getResult_info());
                }
                // A full page means more may follow. With mPageSize 10, a 10-row reply moves
                // mCurrentPage from 1 to 2, while a 4-row reply, or a null or unparsable one,
                // leaves the page as is and disables load-more.
                if (orderBean != null && orderBean.getResult_info() != null && orderBean.getResult_info().size() >= mPageSize) {
                    mCurrentPage++;
                } else {
                    refreshComplete();
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Only the spinners stop; the list and page number stay unchanged, so a later pull
                // asks for the same page again.
                refreshComplete();
            }
        }, this, false), String.valueOf(userInfoModel.getUID()), String.valueOf(mPageSize), String.valueOf(mCurrentPage));
    }

    /**
     * Ends both the refresh and the load-more animation because either gesture may have started
     * the request; the null check covers calls after the views are unbound.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
