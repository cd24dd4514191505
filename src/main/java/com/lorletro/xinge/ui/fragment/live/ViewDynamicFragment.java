/*
 * Shows one user's posts, named by the argument given to newInstance, as a two-column staggered
 * grid with pull-to-refresh and load-more, fetched one page at a time. init binds the views
 * through initView, and onActivityCreated then builds the adapter and requests the first page.
 * doRequest sends the current mPageNumber; on success updateUI either replaces or appends the
 * rows, and the page counter then advances. A pull-to-refresh or an EBDynamic event on the
 * EventBus resets paging to 1 and reloads. Tapping a card bumps its browse count in place and
 * opens the detail activity for a result.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.ui.activity.live.GraphicDynamicActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewDynamicFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 1-based number of the next page to request; reset to 1 by refresh and by the event, and
     * raised by one after every successful response.
     */
    private int mPageNumber = 1;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds CommDynamic rows; replaced on page 1 and appended to on later pages.
     */
    private BaseQuickAdapter merchantAdapter;
    private RecyclerView mRcvMove;
    private LinearLayout mLlNetError;
    private TextView mTvReload;
    private TextView tvEmpty;
    /**
     * Target user sent with each page request, read from the "param" argument.
     */
    private String othername;

    /**
     * The only place the "param" argument is set, so the fragment must be created here or
     * getArguments() in onActivityCreated returns null.
     */
    public static ViewDynamicFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("param", param1);
        ViewDynamicFragment fragment = new ViewDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binds mRcvMove and the refresh layout, which onActivityCreated uses, so this must have
        // run before it.
        initView(mRootView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check keeps a second onActivityCreated call from registering twice; onDestroy undoes
        // this.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items are not moved between the two spans to close gaps left by
        // uneven card heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRcvMove.setLayoutManager(layoutManager);
        othername = getArguments().getString("param");
        merchantAdapter = new BaseQuickAdapter<CommDynamic, BaseViewHolder>(R.layout.item_samecity) {
            @Override
            protected void convert(BaseViewHolder viewHolderHelper, CommDynamic contentBean) {
                viewHolderHelper.setText(R.id.tv_dytitle, contentBean.getDytitleDecode())
                        .setText(R.id.tv_praise, contentBean.getBrowsenumStr())
                        .setText(R.id.tv_nick_name, contentBean.getNickname());
                // Shows or hides the play badge depending on whether the post is a video.
                viewHolderHelper.setGone(R.id.iv_play,contentBean.isVideo());
                GlideEngine.createGlideEngine().loadHeadImage(mContext, contentBean.getUseravatar(), (ImageView) viewHolderHelper.getView(R.id.iv_head));

                ImageView img_pic = viewHolderHelper.getView(R.id.iv_merchant_pic);
                // Posts with a zero width or height are not resized, so no division by a zero
                // width takes place.
                if (contentBean.getWidth() != 0 && contentBean.getHeight() != 0) {
                    // 按列宽等比缩放图片高度，不超过240dp，不低于列宽的3/4
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
                    float window_width = (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(15) ) / 2;
                    float show_height = ScreenUtil.dip2px(240);
                    float min_height = window_width * 3 / 4;
                    // Example: with a 500 px column and a 720 px cap, a 1000x3000 image scales to
                    // 1500 and is capped at 720, while a 1000x400 image scales to 200 and is
                    // raised to the 375 px floor.
                    double wRate = window_width / contentBean.getWidth();
                    double scale_hight = contentBean.getHeight() * wRate;
                    if (scale_hight > show_height) {
                        layoutParams.height = (int) show_height;
                    } else {
                        layoutParams.height = (int) (contentBean.getHeight() * wRate);
                    }
                    if (layoutParams.height < min_height) {
                        layoutParams.height = (int) min_height;
                    }
                    img_pic.setLayoutParams(layoutParams);
                    LogUtils.e("layoutParams-->" + layoutParams.height + "--->" + layoutParams.width);
                }

                // The cover falls back to chazu_bg when the image cannot be loaded.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, contentBean.getVideocover(), R.drawable.chazu_bg, img_pic);
            }
        };
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored so that the count is not bumped twice and the
                // detail screen is not opened twice.
                if (ClickUtils.isFastClick()) return;
                CommDynamic commDynamic = (CommDynamic) adapter.getData().get(position);
                // The browse count is raised on the bean, and the row is redrawn before the detail
                // screen opens, so the grid shows the new count at once.
                commDynamic.addBrowsenum();
                adapter.notifyItemChanged(position);
                GraphicDynamicActivity.startForResult(ViewDynamicFragment.this, commDynamic);
            }
        });
        //设置子控件点击事件
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }

        });
        mRcvMove.setAdapter(merchantAdapter);
        // Runs only after the adapter is attached, so the first page has somewhere to land.
        doRequest();
    }

    /**
     * 分页获取用户动态列表
     */
    @SuppressLint("CheckResult")
    private void doRequest() {
        // Sends the current user, the target user and the page number as a string.
        NewsSubscribe.getusernewsposts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                updateUI(result);
                // Incremented only after updateUI, because updateUI uses mPageNumber == 1 to
                // choose between replacing and appending. It also advances when the page came back
                // empty.
                mPageNumber++;
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on the first page clears the grid and shows the empty view; a failure
                // on a later page keeps the rows already shown.
                if (mPageNumber == 1){
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }), getUserName(), othername, "" + mPageNumber);
    }

    /**
     * 更新UI
     */
    @SuppressLint("CheckResult")
    private void updateUI(String json) {
        // A null result and an empty list both take the else branch.
        List<CommDynamic> list = JSON.parseArray(json, CommDynamic.class);
        if (list != null && list.size() > 0) {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(list);
                if (mSmartRefreshLayout != null) {
                    // Turns load-more back on, since an earlier empty page may have switched it
                    // off and onRefresh does not re-enable it.
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                merchantAdapter.addData(list);
            }
        } else {
            // An empty first page means the user has no posts, so the empty view is shown and
            // load-more is switched off.
            if (mPageNumber == 1) {
                if (mSmartRefreshLayout!=null){
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            } else {
                // An empty later page marks the end of the list, so load-more is switched off on
                // both the adapter and the refresh layout.
                merchantAdapter.setEnableLoadMore(false);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
    }

    private void initView(View v) {
        mSmartRefreshLayout = (SmartRefreshLayout) v.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = (RecyclerView) v.findViewById(R.id.rcv_samecity);
        tvEmpty = (TextView) v.findViewById(R.id.tv_empty);
        mLlNetError = (LinearLayout) v.findViewById(R.id.ll_net_error);
        mTvReload = (TextView) v.findViewById(R.id.tv_reload);
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current mPageNumber, not from page 1.
                doRequest();
            }
        });

    }

    /**
     * Ends both the refresh and the load-more animation, since either one may have started the
     * request.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes updateUI replace the list rather than append to it.
        mPageNumber = 1;
        doRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic ebDynamic){
        // Any EBDynamic post reloads the list from the first page on the main thread.
        mPageNumber = 1;
        doRequest();
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_view_dynamic;
    }

}
