/*
 * Shows the user's backpack goods in a three-column grid, fetched page by page through
 * getMyBackpack, and opens the order-pay screen for any item marked exchangeable. initView must
 * bind the views before onActivityCreated uses mRcvMove to build the adapter and start the first
 * load. The first load, pull-to-refresh and each EBOrderPay event all go through refresh, which
 * restarts at page 1. Load-more reuses the current page. mPageNumber is shared by request and
 * response: it is sent as the page string and advanced only after a non-empty page arrives.
 */
package com.lorletro.xinge.ui.fragment.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.bean.center.EBOrderPay;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.ui.activity.mine.OrderPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeGoodsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    private RecyclerView mRcvMove;
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Next page to request. Page 1 replaces the adapter's data and later pages append to it.
     */
    private int mPageNumber = 1;
    private BaseQuickAdapter merchantAdapter;

    public static ExchangeGoodsFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("param", param);
        ExchangeGoodsFragment fragment = new ExchangeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_exchange_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView(mRootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onActivityCreated from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRcvMove.setLayoutManager( new GridLayoutManager(mContext,3));
        (merchantAdapter = new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_package_exchange) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
                // The exchange button shows only when getIsexchange is exactly "Y". Any other
                // value, including null, hides it.
                helper.setText(R.id.tv_dytitle,item.getGoodsname())
                        .setText(R.id.tv_number,"x "+item.getGoodsnum())
                        .setVisible(R.id.tv_exchange,"Y".equals(item.getIsexchange()))
                        .addOnClickListener(R.id.tv_exchange);
                ImageView ivPic = helper.getView(R.id.iv_merchant_pic);
                GlideEngine.createGlideEngine().loadImage(mContext,item.getGoodsimg(),ivPic);
            }
        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one tap opens a single order screen.
                if(ClickUtils.isFastClick()){
                    return;
                }
                GoodsInfoBean item = (GoodsInfoBean) adapter.getData().get(position);
                if(view.getId()==R.id.tv_exchange){
                    // OrderPayActivity.start takes a list, so the tapped item is wrapped alone in
                    // one.
                    ArrayList<GoodsInfoBean> goodsInfos = new ArrayList<>();
                    goodsInfos.add(item);
                    OrderPayActivity.start(mContext,goodsInfos);
                }
            }
        });
        mRcvMove.setAdapter(merchantAdapter);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBOrderPay eb) {
        // Reloads from page 1, replacing any appended pages, so the grid matches the backpack
        // after an order payment.
        refresh();
    }

    private void refresh(){
        if (mSmartRefreshLayout != null) {
            // Load-more is switched off after an empty or failed page and must be turned back on
            // for a fresh start.
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        mPageNumber = 1;
        doRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void doRequest() {
        MySubscribe.getMyBackpack(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // A failed first page clears the grid and shows the empty view. A failed later
                // page keeps the loaded items. Either way, further load-more is stopped.
                if(mPageNumber==1){
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView());
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                refreshComplete();
            }
        }, mContext, false), getUserName(), true, "" + mPageNumber);
    }

    private void updateUI(String result) {
        // A null parse result is handled the same as an empty list.
        List<GoodsInfoBean> list = JSON.parseArray(result,GoodsInfoBean.class);
        if (list != null && list.size() > 0) {
            if (mPageNumber  == 1) {
                merchantAdapter.setNewData(list);
            } else {
                merchantAdapter.addData(list);
            }
            // For example, a successful first load moves mPageNumber from 1 to 2, so the next
            // load-more sends "2".
            mPageNumber++;
        } else {
            // An empty page ends paging. Only an empty first page also clears the grid.
            if(mPageNumber==1){
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initView(View view) {
        mSmartRefreshLayout = view.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = view.findViewById(R.id.rcv_samecity);
    }

    /**
     * One callback finishes either a refresh or a load-more, so both spinners are stopped.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here: the page number was already advanced by the last successful response.
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }
}
