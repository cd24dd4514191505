/*
 * Shows the pigeons in a live room's auction as a paged list, loaded 30 at a time from
 * LiveSubscribe into mList, the list the adapter displays. Pull-to-refresh restarts at page 1, and
 * load-more fetches mCurrentPage until the page count derived from the server's total is reached.
 * The forward and back buttons scroll by one page of rows. When the rows already loaded are not
 * enough, the forward button sets mIsAutoNext and triggers load-more, and doRequest finishes the
 * scroll when the response arrives. Tapping a row opens its info popup, and the buy button opens a
 * bid popup that writes the updated record back into the list.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.chatroom.weili.module.adapter.AuctionPigeonAdapter;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonListBean;
import com.netease.nim.chatroom.weili.module.pop.AuctionBidPop;
import com.netease.nim.chatroom.weili.module.pop.PigeonInfoPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.module.live.RankListActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineAuctionActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_auction_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_auction_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_auction_page_back)
    TextView mTvPageBack;
    @BindView(R.id.tv_auction_page_go)
    TextView mTvPageGo;

    private LinearLayoutManager mLayoutManager;
    private AuctionPigeonAdapter mAdapter;

    /**
     * The list handed to the adapter in init; it is changed in place here and the adapter is then
     * notified.
     */
    List<AuctionPigeonBean> mList;

    private String mRoomId;
    private String mAtId;
    private String mLiveUid;
    private boolean mIsFreeOffer;
    private int mCurrentPage = 1;
    /**
     * Rows per request, and also the scroll step of the page buttons.
     */
    private int mPageSize = 30;
    /**
     * Page count computed from the server's total count; stays 0 until a response with a list
     * arrives.
     */
    private int mTotalPage;
    /**
     * Set when a forward tap has to fetch more rows first, so the response performs the scroll.
     */
    private boolean mIsAutoNext;

    /**
     * The extra keys here must match the ones read in init.
     */
    public static Intent newIntent(Context context, String roomId, String atid, String liveUid, boolean isFreeOffer) {
        Intent intent = new Intent(context, OnlineAuctionActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("atid", atid);
        intent.putExtra("liveUid", liveUid);
        intent.putExtra("isFreeOffer", isFreeOffer);
        return intent;
    }

    @OnClick({R.id.v_auction_back, R.id.v_auction_rank, R.id.tv_auction_page_back, R.id.tv_auction_page_go})
    void onClick(View view) {
        if (ClickUtils.isFastClick())
            return;

        if (view.getId() == R.id.v_auction_back) {
            finish();
        } else if (view.getId() == R.id.v_auction_rank) {
            startActivity(RankListActivity.newIntent(this, mLiveUid));
        } else if (view.getId() == R.id.tv_auction_page_back) {
            // Both page buttons do nothing while no rows are loaded.
            if (mList != null && mList.size() > 0)
                bakePage();
        } else if (view.getId() == R.id.tv_auction_page_go) {
            if (mList != null && mList.size() > 0)
                nextPage();
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_online_auction;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra("roomId");
        mAtId = getIntent().getStringExtra("atid");
        mLiveUid = getIntent().getStringExtra("liveUid");
        // Defaults to a free offer when the extra is absent.
        mIsFreeOffer = getIntent().getBooleanExtra("isFreeOffer", true);

        mList = new ArrayList<>();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mLayoutManager = new LinearLayoutManager(this);
        // Rows fill the list from the bottom.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AuctionPigeonAdapter(R.layout.auction_pigeon_item, mList);
        mAdapter.openLoadAnimation(3);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick())
                    return;

                // position indexes mList directly.
                new PigeonInfoPop(OnlineAuctionActivity.this, mList.get(position)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_pigeon_buy) {
                new AuctionBidPop(this, mRoomId, mLiveUid, mIsFreeOffer, mList.get(position),
                        new AuctionBidPop.OnAuctionBidListener() {
                            @Override
                            public void bidSucceed(AuctionPigeonBean bean) {
                                // On a successful bid, the returned record replaces the one at the
                                // tapped position, and only that row is redrawn.
                                mList.set(position, bean);
                                adapter.notifyItemChanged(position);
                            }
                        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        });

        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Drops any pending forward scroll, since the list restarts.
        mIsAutoNext = false;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    private View getEmptyView() {
        // Inflated against the list for layout parameters but not attached; the adapter shows it
        // when there are no rows.
        View view = getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
        ((TextView) view.findViewById(R.id.tv_nothing_hint)).setText("暂无拍卖");
        return view;
    }

    private void doRequest() {
        LiveSubscribe.getAuctionPigeoninfoByUID(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // A first-page response clears the old rows before adding, so a refresh does not
                // duplicate them.
                if (mCurrentPage == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }

                AuctionPigeonListBean bean = GsonUtils.fromJson(result, AuctionPigeonListBean.class);
                if (bean != null && bean.getAuctionPigeoninfo() != null) {
                    // Rounds up. For example, a total of 65 gives 65 / 30 = 2 with remainder 5, so
                    // 3 pages, while a total of 60 gives exactly 2.
                    mTotalPage = bean.getTotalCount() % mPageSize == 0 ?
                            bean.getTotalCount() / mPageSize : bean.getTotalCount() / mPageSize + 1;
                    mList.addAll(bean.getAuctionPigeoninfo());
                    // Both page buttons appear only once more than 30 rows are loaded.
                    mTvPageBack.setVisibility(mList.size() > mPageSize ? View.VISIBLE : View.GONE);
                    mTvPageGo.setVisibility(mList.size() > mPageSize ? View.VISIBLE : View.GONE);
                }

                // More pages remain. With 3 pages, the responses for pages 1 and 2 advance
                // mCurrentPage to 2 and then 3. A null layout also takes this branch, so the else
                // branch never calls it while it is null.
                if ((mTotalPage != 0 && mCurrentPage != mTotalPage)
                        || mSmartRefreshLayout == null) {
                    if (mIsAutoNext) {
                        // Finishes a forward tap that needed data by scrolling one page past the
                        // first visible row.
                        mRecyclerView.smoothScrollToPosition(mLayoutManager.findFirstVisibleItemPosition() + mPageSize);
                        mIsAutoNext = false;
                    }

                    mAdapter.notifyDataSetChanged();
                    mCurrentPage++;
                } else {
                    mIsAutoNext = false;
                    if (mCurrentPage != 1)
                        ToastUtils.showShort("没有更多数据了");
                    if (mList.size() > 0 && mCurrentPage != 1) {
                        mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }

                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }, this, false), mLiveUid, mAtId, mPageSize + "", mCurrentPage + "");
    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void nextPage() {
        // The last loaded row is visible, so there is nothing more to scroll to; it requests the
        // next page and lets the response do the scroll.
        if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1) {
            mIsAutoNext = true;
            mSmartRefreshLayout.autoLoadMore();
        } else {
            int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
            // Example: with 90 rows loaded and row 35 first visible, it scrolls to 65. With 60
            // rows loaded, 65 is past the end, so it scrolls to the last row and loads more.
            if (firstVisiblePosition + mPageSize <= mList.size()) {
                mRecyclerView.smoothScrollToPosition(firstVisiblePosition + mPageSize);
            } else {
                mIsAutoNext = true;
                mRecyclerView.smoothScrollToPosition(mList.size() - 1);
                mSmartRefreshLayout.autoLoadMore();
            }
        }
    }

    private void bakePage() {
        int cPosition = mLayoutManager.findFirstVisibleItemPosition();
        // Steps back 30 rows, stopping at 0: a first visible row of 45 goes to 15, and 20 goes to
        // 0.
        mRecyclerView.smoothScrollToPosition(cPosition < mPageSize ?
                0 : cPosition - mPageSize);
    }
}
