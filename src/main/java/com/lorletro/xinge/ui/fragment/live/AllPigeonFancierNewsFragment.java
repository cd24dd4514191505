/*
 * Shows a paged, two-column staggered grid of post cards fetched from the news-posts endpoint,
 * with pull-to-refresh and load-more. onActivityCreated builds the grid and its adapter, then
 * calls doRequest, which sends the current page number and hands a successful reply to updateUI.
 * Paging state lives in mPageNumber, which only advances after a non-empty page, while mRequestSeq
 * lets only the newest request's reply change the list. Refresh, an EBDynamic event and the reload
 * button all end in doRequest; the first two reset to page 1 beforehand.
 */
package com.lorletro.xinge.ui.fragment.live;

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

public class AllPigeonFancierNewsFragment extends MainFreshBaseFragment
        implements OnLoadMoreListener, OnRefreshListener {
    private static final String KEY_ISFAME = "key_isfame";
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRcvMove;
    private TextView tvEmpty;
    private LinearLayout mLlNetError;
    private TextView mTvReload;


    /**
     * initView needs mRootView, which the base class is expected to have inflated from setLayout
     * before calling init.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView(mRootView);
    }

    /**
     * Next page to request, 1-based; reset to 1 for a full reload and advanced in updateUI only
     * when a page returns rows.
     */
    private int mPageNumber = 1;
    /**
     * Incremented by every doRequest; each callback compares its captured value and drops the
     * reply if a newer request has started since.
     */
    private int mRequestSeq;
    private BaseQuickAdapter merchantAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The isRegistered check stops a second registration if this runs again on the same
        // instance; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from shifting items between columns to close
        // gaps as cards of different heights scroll.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRcvMove.setLayoutManager(layoutManager);
        merchantAdapter = new BaseQuickAdapter<CommDynamic, BaseViewHolder>(R.layout
                .item_samecity) {

            @Override
            protected void convert(BaseViewHolder helper, CommDynamic item) {
                helper.setText(R.id.tv_dytitle, item.getDytitleDecode())
                        .setText(R.id.tv_praise, item.getBrowsenumStr())
                        .setText(R.id.tv_nick_name, item.getNickname());
                helper.setGone(R.id.iv_play, item.isVideo());

                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getUseravatar(), (ImageView) helper
                        .getView(R.id.iv_head));
                ImageView ivPic = helper.getView(R.id.iv_merchant_pic);

                // Card width is half the screen less 15dp of spacing; the subtraction and division
                // are done on ints, so the half is rounded down before becoming a float.
                float imgWith = (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(15)) / 2;

                // With known dimensions the image height follows the aspect ratio, clamped between
                // 3/4 of the card width and 240dp. At a density of 3 on a 1080px screen, width is
                // (1080 - 45) / 2 = 517; a 1000x2000 image gives 1034, capped to 720, and a
                // 1000x500 image gives 258.5, raised to 387.
                if (item.getWidth() != 0 && item.getHeight() != 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();

                    float maxHeight = ScreenUtil.dip2px(240);
                    float minHeight = imgWith * 3 / 4;
                    double scale = imgWith / item.getWidth();
                    double height = item.getHeight() * scale;

                    layoutParams.height = (int) (height > maxHeight ? maxHeight : height);
                    if (layoutParams.height < minHeight) {
                        layoutParams.height = (int) minHeight;
                    }
                    ivPic.setLayoutParams(layoutParams);

                    LogUtils.e("layoutParams-->" + layoutParams.height + "--->" + layoutParams.width);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
                    // 正方形
                    layoutParams.height = (int) imgWith;
                    ivPic.setLayoutParams(layoutParams);
                }

                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, item.getVideocover(), R.drawable.chazu_bg,
                        ivPic);
            }
        };
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps in quick succession are ignored so the detail screen is not opened
                // twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                CommDynamic item = (CommDynamic) adapter.getData().get(position);
                // The browse count is raised locally and the row redrawn at once, so the card
                // shows the new count without waiting for a reload.
                item.addBrowsenum();
                adapter.notifyItemChanged(position);
                GraphicDynamicActivity.startForResult(AllPigeonFancierNewsFragment.this, item);
            }
        });
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
            }
        });
        mRcvMove.setAdapter(merchantAdapter);

        doRequest();
    }

    private void doRequest() {
        // Captured before the call so the callbacks can tell whether they belong to the most
        // recent request.
        final int seq = ++mRequestSeq;
        NewsSubscribe.getnewsposts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                if (seq != mRequestSeq) {
                    return;
                }
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                if (seq != mRequestSeq) {
                    return;
                }
                // A failed first page clears the list and shows the empty view; a failed later
                // page keeps the rows already shown and leaves the page number unchanged, so the
                // next load-more retries it.
                if (mPageNumber == 1) {
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }), getUserName(), mPageNumber + "");
    }

    private void updateUI(String result) {
        List<CommDynamic> list = JSON.parseArray(result, CommDynamic.class);

        // A null or empty result on page 1 means no posts at all. On a later page it means the
        // end, so load-more is switched off until a non-empty first page arrives.
        if (list == null || list.size() <= 0) {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(list);
                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                merchantAdapter.addData(list);
            }
            mPageNumber++;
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
            public void onClick(View v) {

                doRequest();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicator, since the callback does not track which
     * of them started the request.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so updateUI replaces the list rather than appending to it.
        mPageNumber = 1;
        doRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload it starts touches the views from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic event) {
        mPageNumber = 1;
        doRequest();
    }

    @Override
    public void toTop() {
        // Guarded because the view may not have been bound yet when a host asks to scroll up.
        if (mRcvMove != null)
            mRcvMove.smoothScrollToPosition(0);
    }

    /**
     * The flag is stored in the arguments under KEY_ISFAME so it survives the fragment being
     * recreated.
     */
    public static AllPigeonFancierNewsFragment newInstance(String isFame) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ISFAME, isFame);
        AllPigeonFancierNewsFragment fragment = new AllPigeonFancierNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_pigeon_fancier_news;
    }
}
