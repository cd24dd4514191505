/*
 * Shows a paged two-column staggered grid of items fetched as JSON, with pull-to-refresh and
 * load-more. init finds the views; onActivityCreated then sets up the grid and adapter and makes
 * the first request. Refresh, load-more and the reload text all go through checkCache to
 * doRequest, whose callbacks feed updateUI. mPageNumber is the state they share: it is the page
 * sent with each request, the switch between replacing and appending data, and it is reset to 1 by
 * onRefresh.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.SameCityBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.CommdyamicSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;

import java.util.List;

/**
 * 同城交友列表
 */

public class SameCityFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener {

    private LinearLayout mLlNetError;

    private TextView mTvReload;

    private SmartRefreshLayout mSmartRefreshLayout;

    private RecyclerView mRcvMove;

    private TextView tvEmpty;

    private BaseQuickAdapter merchantAdapter;

    /**
     * Number of the next page to request; starts at 1, goes up by one after each successful
     * response and goes back to 1 on refresh.
     */
    private int mPageNumber = 1;

    public static SameCityFragment newInstance(String param) {
        SameCityFragment fragment = new SameCityFragment();
        Bundle bundle = new Bundle();
        // The argument is stored under the key "param" so it survives fragment re-creation along
        // with the other arguments.
        bundle.putString("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The views must be bound here, because onActivityCreated uses mRcvMove and the request
        // callbacks use mSmartRefreshLayout.
        initView(mRootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to close
        // gaps, so cards keep their place while the user scrolls.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRcvMove.setLayoutManager(manager);
        merchantAdapter = new BaseQuickAdapter<SameCityBean, BaseViewHolder>(R.layout.item_samecity) {
            @Override
            protected void convert(BaseViewHolder helper, SameCityBean item) {
                helper.setText(R.id.tv_dytitle, item.getDytitleDecode())
                        .setText(R.id.tv_praise, item.getBrowsenumStr())
                        .setText(R.id.tv_nick_name, item.getNickname());
                // The play icon is visible only for video items and gone otherwise.
                helper.setGone(R.id.iv_play, item.isVideo());
                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(),
                        (ImageView) helper.getView(R.id.iv_head));
                ImageView view = helper.getView(R.id.iv_merchant_pic);
                // The cover is resized only when both dimensions are known; a zero width would
                // make the scale below divide by zero.
                if (0 != item.getWidth() && 0 != item.getHeight()) {
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The cover is scaled to the column width and its height is kept between a 3:4
                    // floor and a 240dp cap. With a 1080px screen, a 40px margin and a 720px cap,
                    // itemWidth is 520 and the floor is 390. A 400x1000 image scales by 1.3 to
                    // 1300 and is capped at 720; a 1000x500 image scales by 0.52 to 260 and is
                    // raised to 390; an 800x800 image stays at 520.
                    float itemWidth =
                            (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(15f)) / 2;
                    float maxHeight = ScreenUtil.dip2px(240f);
                    float maxMinHeight = (3 * itemWidth) / 4;
                    double scale = itemWidth / item.getWidth();
                    double scaledHeight = item.getHeight() * scale;
                    double heightUI = scaledHeight > (maxHeight) ? maxHeight : (item.getHeight() * scale);
                    layoutParams.height = (int) (heightUI);
                    if (layoutParams.height < maxMinHeight) {
                        layoutParams.height = (int) maxMinHeight;
                    }
                    view.setLayoutParams(layoutParams);
                    LogUtils.e("layoutParams-->" + layoutParams.height + "--->" + layoutParams.width);
                }
                GlideEngine.createGlideEngine()
                        .loadImageHaveErr(mContext, item.getDycover(), R.drawable.chazu_bg, view);
            }
        };
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come less than 800 ms after the last accepted tap are ignored, so a
                // double tap does not count twice.
                if ((System.currentTimeMillis() - lastClickTime) < 800) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                ((SameCityBean) adapter.getData().get(position)).addBrowsenum();
                // Rebinding just this row updates its browse-count text without redrawing the
                // whole grid.
                adapter.notifyItemChanged(position);
            }
        });
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        mRcvMove.setAdapter(merchantAdapter);
        checkCache(0, false);
    }

    /**
     * Both arguments are ignored; every caller ends up in doRequest.
     */
    private void checkCache(int position, boolean showDialog) {
        doRequest();
    }

    private void doRequest() {
        CommdyamicSubscribe.getDyamicList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // updateUI must run before the increment, because it checks mPageNumber == 1 to
                // choose between replacing and appending the data.
                refreshComplete();
                updateUI(result);
                mPageNumber++;
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on the first page clears the list and shows the empty view; a failure
                // on a later page keeps the items already loaded.
                if (mPageNumber == 1) {
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }, mContext, false), getUserName(), mPageNumber + "");
    }

    private void updateUI(String result) {
        // An empty or null parse result means there is no more data. On the first page the empty
        // view is shown; on later pages load-more is turned off until the next refresh.
        List<SameCityBean> userListBeans = JSON.parseArray(result, SameCityBean.class);
        if (null != userListBeans && userListBeans.size() > 0) {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(userListBeans);
            } else {
                merchantAdapter.addData(userListBeans);
            }
        } else {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }

    }

    private void initView(View view) {
        mSmartRefreshLayout = view.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = view.findViewById(R.id.rcv_samecity);
        tvEmpty = view.findViewById(R.id.tv_empty);
        mLlNetError = view.findViewById(R.id.ll_net_error);
        mTvReload = view.findViewById(R.id.tv_reload);
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCache(0, false);
            }
        });
    }

    /**
     * The same callbacks serve both refresh and load-more, so both indicators are stopped;
     * finishing the one that is not running has no visible effect.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page requested is the one that the last successful response moved mPageNumber on to.
        checkCache(0, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes updateUI replace the list. Load-more is turned on again in
        // case an earlier empty page turned it off.
        mPageNumber = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0, false);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        // Layout that initView searches for the refresh layout, the grid and the error views.
        return R.layout.fragment_samecity;
    }

}
