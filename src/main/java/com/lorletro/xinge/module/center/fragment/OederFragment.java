/*
 * Shows a paged list of shop orders, filtered by the ship status passed to newInstance.
 * Pull-to-refresh resets the page counter to 1, and load-more requests the current page. Both go
 * through checkCache to doRequest, whose success callback passes the JSON to updateUI and then
 * advances mPageNumber. updateUI replaces the adapter data on page 1 and appends it on later
 * pages. Each order row embeds a nested goods list, and tapping the row or a goods line opens
 * OrderDetailActivity for that order.
 */
package com.lorletro.xinge.module.center.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.bean.center.ShipInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.ui.activity.mine.OrderDetailActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

public class OederFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Outer adapter over ShipInfoBean rows; it stays null until onActivityCreated builds it.
     */
    private BaseQuickAdapter merchantAdapter;
    private RecyclerView mRcvMove;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView tvEmpty;
    /**
     * Page to request next. It starts at 1, onRefresh resets it, and it rises by one only after a
     * successful response, so a failed request is retried with the same page.
     */
    private int mPageNumber = 1;
    /**
     * Overwritten from the fragment arguments on every doRequest.
     */
    private String shipstatus="";
    private LinearLayout mLlNetError;
    private TextView mTvReload;

    /**
     * Puts the status filter in the arguments bundle, where doRequest reads it; a fragment created
     * another way has no arguments for doRequest to read.
     */
    public static OederFragment newInstance(String shipstatus) {
        Bundle args = new Bundle();
        args.putString("shipstatus",shipstatus);
        OederFragment fragment = new OederFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        initView(mRootView);
    }
    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_order;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRcvMove.setLayoutManager(new LinearLayoutManager(mContext));
        (merchantAdapter = new BaseQuickAdapter<ShipInfoBean, BaseViewHolder>(R.layout.item_orderinfo) {

            @Override
            protected void convert(BaseViewHolder helper,ShipInfoBean item) {
                helper.setText(R.id.tv_pay_status, item.getShipstatusTip())
                        .setText(R.id.tv_totalmoney, "合计：￥" + item.getGoodstotalmoney());
                List<GoodsInfoBean> shopOrderVOs = item.getShopOrderVOs();
                // Orders with a null or empty goods list skip both the count text and the nested
                // list setup.
                if (shopOrderVOs != null && shopOrderVOs.size() > 0) {
                    helper.setText(R.id.tv_googs_num,"共 "+shopOrderVOs.size()+" 件商品");
                    RecyclerView recyclerView = helper.getView(R.id.rv_order_list);
                    // A fresh nested adapter is built on every bind. Its click handler captures
                    // this row's order, so any goods line opens the detail of the whole order.
                    RecyclerViewUtils.initLinerToAdapter(mContext, recyclerView, R.layout.item_order_fragment, shopOrderVOs,
                            new OnGlobalListener() {
                                @Override
                                public <T> void logic(BaseViewHolder helper, List<T> datas, T data, BaseQuickAdapter adapter) {
                                    GoodsInfoBean bean = (GoodsInfoBean) data;
                                    helper.setText(R.id.tv_buy_content,bean.getGoodsname())
                                            .setText(R.id.tv_money,"￥"+ bean.getGoodsmoney())
                                            .setText(R.id.tv_number,"x"+bean.getGoodsnum())
                                            .setText(R.id.tv_buy_detail,bean.getGoodsdetails());
                                    GlideEngine.createGlideEngine().loadImage(mContext,bean.getGoodsimg(), (ImageView) helper.getView(R.id.iv_goods_icon));
                                }
                            }, new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Taps that ClickUtils reports as too fast are dropped, so
                                    // repeated taps open only one detail screen.
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    OrderDetailActivity.start(getActivity(),item);
                                }
                            }, null);
                }
                // setGone's flag means visible: the pay button is hidden when isPay is true and
                // shown otherwise.
                if (item.isPay()) {
                    helper.setGone(R.id.tv_pay, false);
                }else {
                    helper.setGone(R.id.tv_pay, true);
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The bean is looked up by position in the adapter's current data, which includes
                // rows appended by load-more.
                ShipInfoBean bean = (ShipInfoBean) adapter.getData().get(position);
                OrderDetailActivity.start(getActivity(),bean);
            }
        });
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //todo 点击事件
                    default:
                        break;
                }
            }
        });
        mRcvMove.setAdapter(merchantAdapter);
        checkCache(0, false);
    }
    /**
     * Every request path, from the first load to refresh, load-more and reload, comes through here
     * to doRequest.
     */
    private void checkCache(int cacheTime, boolean forceRefresh) {
        doRequest();
    }
    /**
     * Both callbacks stop the refresh and load-more indicators. Only success updates the list and
     * advances the page, and updateUI runs first, so it still sees the page that was requested.
     */
    private void doRequest() {
        shipstatus = getArguments().getString("shipstatus");
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result,int tag) {
                refreshComplete();
                updateUI(result);
                mPageNumber++;
            }
            @Override
            public void onFault(String errorMsg,int tag) {
                refreshComplete();
            }
        }, mContext, false);
        MySubscribe.getOrderList(onSuccessAndFaultSub, getUserName(),shipstatus,""+mPageNumber);
    }
    /**
     * Worked case: after a refresh mPageNumber is 1, so the results replace the list; the next
     * load-more sees 2 and appends. A null or empty result on page 1 clears the list and shows the
     * empty view. On a later page it turns off the adapter's load-more.
     */
    private void updateUI(String result) {
        List<ShipInfoBean> shipInfoBeans = JSON.parseArray(result, ShipInfoBean.class);
        if (shipInfoBeans!=null&&shipInfoBeans.size()>0) {
            if (mPageNumber==1) {
                merchantAdapter.setNewData(shipInfoBeans);
            }else {
                merchantAdapter.addData(shipInfoBeans);
            }
        }else {
            if (mPageNumber==1) {
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            }else {
                merchantAdapter.setEnableLoadMore(false);
            }
        }
    }
    private void initView(View view) {
        mSmartRefreshLayout = view.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = view.findViewById(R.id.rcv_samecity);
        tvEmpty =  view.findViewById(R.id.tv_empty);
        mLlNetError = view.findViewById(R.id.ll_net_error);
        mTvReload = view.findViewById(R.id.tv_reload);
        // Reload requests the current page again without resetting mPageNumber.
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCache(0, false);
            }
        });
    }
    /**
     * Ends both indicators whichever gesture started the request; the null check covers a callback
     * that arrives before initView has set the layout.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        checkCache(0, false);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes before the request, so doRequest asks for page 1 and updateUI replaces
        // the list instead of appending to it.
        mPageNumber = 1;
        checkCache(0, false);
    }
}
