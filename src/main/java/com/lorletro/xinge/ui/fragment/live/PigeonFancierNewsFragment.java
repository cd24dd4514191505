/*
 * Shows a two-column staggered feed of user posts loaded one page at a time from
 * `HomePageSubscribe.getUserDYamicList`, with pull-to-refresh and load-more. `mPageNumber` is the
 * shared cursor: refresh, the reload button and `EBDynamic` events reset it to 1 before
 * requesting, and each successful response advances it. `updateUI` uses the same value to choose
 * between replacing and appending data. Views are found in `init`; `onActivityCreated` then
 * registers for events, builds the adapter and fires the first request.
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
import com.lorletro.xinge.bean.SameCityBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PigeonFancierNewsFragment extends MainFreshBaseFragment implements OnLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRcvMove;
    /**
     * Page to request next; 1 means the response replaces the list rather than appending.
     */
    private int mPageNumber = 1;
    private static final String KEY_ISFAME = "key_isfame";
    private BaseQuickAdapter merchantAdapter;
    private String isfame;
    private TextView tvEmpty;
    private TextView mTvReload;
    private LinearLayout mLlNetError;


    public static PigeonFancierNewsFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ISFAME, param1);
        PigeonFancierNewsFragment fragment = new PigeonFancierNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_pigeon_fancier_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initView(mRootView);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Checking first avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Passed unchanged as a request filter.
        isfame = getArguments().getString(KEY_ISFAME);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Stops the staggered grid from shifting items between columns to close gaps.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRcvMove.setLayoutManager(gridLayoutManager);
        merchantAdapter = new BaseQuickAdapter<SameCityBean, BaseViewHolder>(R.layout.item_samecity) {
            @Override
            protected void convert(BaseViewHolder helper, SameCityBean item) {
                helper.setText(R.id.tv_dytitle, item.getDytitleDecode())
                        .setText(R.id.tv_praise, item.getBrowsenumStr())
                        .setText(R.id.tv_nick_name, item.getNickname());
                // The play icon appears only for video posts.
                helper.setGone(R.id.iv_play, item.isVideo());

                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_head));
                ImageView imageView = helper.getView(R.id.iv_merchant_pic);
                // Without both cover dimensions, the image view keeps its existing layout params.
                if (0 != item.getWidth() && 0 != item.getHeight()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    // Column width is half of the screen width minus 15dp. For example, a 1080px
                    // screen at density 3 gives (1080 - 45) / 2 = 517px.
                    int screenWidth = (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(15)) / 2;
                    int maxHeight = ScreenUtil.dip2px(240);
                    // The height is capped at 240dp and floored at 3/4 of the column width. With
                    // the 517px column and a 720px cap, a computed 900px becomes 720 and a
                    // computed 300px becomes 387.
                    float minHeight = ((float) screenWidth) * 3 / 4;

                    double scale = screenWidth / (item.getWidth());
                    double height = (item.getHeight()) * scale;


                    if (height > maxHeight) {
                        height = maxHeight;
                    } else {
                        height = (item.getHeight()) * scale;
                    }
                    layoutParams.height = (int) height;
                    if (layoutParams.height < minHeight) {
                        layoutParams.height = (int) minHeight;
                    }



                    imageView.setLayoutParams(layoutParams);
                    LogUtils.e("layoutParams-->" + layoutParams.height + "--->" + layoutParams.width);
                }

                // Loads the cover with a fallback drawable for failed loads, into the view sized
                // above.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, item.getDycover(), R.drawable.chazu_bg, imageView);


            }
        };
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                SameCityBean siftEntity = (SameCityBean) adapter.getData().get(position);
                // Item taps only bump the local browse count and rebind that row.
                siftEntity.addBrowsenum();
                adapter.notifyItemChanged(position);
            }
        });
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
            }
        });

        mRcvMove.setAdapter(merchantAdapter);
        doRequest();
    }

    /**
     * One request serves refresh, load-more and reload; it sends the current page as a string with
     * the user name and `isfame`.
     */
    private void doRequest() {
        HomePageSubscribe.getUserDYamicList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                updateUI(result);
                // Advanced only on success, so a failed load-more leaves the page unchanged and
                // the next attempt retries it.
                mPageNumber++;
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // A failed first page clears the list and shows the empty view; later pages keep
                // what is shown.
                if (mPageNumber == 1) {
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView());
                }
                // Ends whichever of the refresh or load-more animations is running.
                refreshComplete();
            }
        }, mContext, false), getUserName(), isfame, mPageNumber + "");
    }

    private void updateUI(String result) {


        List<SameCityBean> listEntities = JSON.parseArray(result, SameCityBean.class);


        // Covers both a null result from parsing and an empty array.
        if (listEntities != null && listEntities.size() > 0) {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(listEntities);
                // Re-enables load-more, which an empty later page may have switched off.
                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                merchantAdapter.addData(listEntities);
            }
        } else {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            } else {
                // An empty later page turns off load-more until a non-empty first page arrives,
                // while the data already shown stays.
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initView(View rootView) {
        mSmartRefreshLayout = rootView.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = rootView.findViewById(R.id.rcv_samecity);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        mLlNetError = rootView.findViewById(R.id.ll_net_error);
        mTvReload = rootView.findViewById(R.id.tv_reload);
        // Retries with the current page number, not from page 1.
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
    }


    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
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
        // Reset before requesting so the response replaces the list.
        mPageNumber = 1;
        doRequest();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any `EBDynamic` event reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic ebDynamic) {
        mPageNumber = 1;
        doRequest();
    }


    @Override
    public void toTop() {
        if (mRcvMove != null) {
            mRcvMove.smoothScrollToPosition(0);
        }
    }

}
