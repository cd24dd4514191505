/*
 * Shows a paged list of auction pigeons for a live auction and lets the viewer bid or the host
 * pick the current lot. Rows come from LiveSubscribe.getAuctionPigeoninfoByUID, 30 per page, where
 * mCurrentPage is the page to ask for and each successful non-final response advances it.
 * Pull-to-refresh restarts at page 1, and load-more asks for the already-advanced page. The back
 * and forward buttons scroll by one page of rows, and when forward runs past the loaded rows they
 * trigger load-more, with mIsAutoNext carrying that intent into the response handler. In a
 * LiveActivity host, the buy button confirms and sets the current lot, then calls
 * onResetAuctionListener.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.entertainment.activity.AudienceActivity;
import com.netease.nim.chatroom.weili.entertainment.activity.LiveActivity;
import com.netease.nim.chatroom.weili.module.adapter.AuctionPigeonAdapter;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.view.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class AuctionListPop extends BasePopupWindow implements OnRefreshListener, OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private AuctionPigeonAdapter mAdapter;
    private List<AuctionPigeonBean> mList;
    /**
     * mAtId and mLiveUid go into every list request; all three, plus the chosen APID, go into the
     * set-current request.
     */
    private String mRoomId, mAtId, mLiveUid;
    /**
     * mCurrentPage is 1-based and is the page the next doRequest fetches; mTotalPage is worked out
     * from the server's total count; mPageSize is both the request size and the scroll step for
     * the page buttons.
     */
    private int mCurrentPage = 1, mTotalPage, mPageSize = 30;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mTvPageBack, mTvPageGo;
    /**
     * mIsAutoNext is set by nextPage when moving forward needs a fetch, and it is cleared by the
     * first successful response that still has pages left.
     */
    private boolean mIsFreeOffer, mIsAutoNext;
    private LinearLayoutManager mLayoutManager;
    private onResetAuctionListener mOnResetAuctionListener;

    public AuctionListPop(Context context, String roomId, String atId, String liveId, boolean isFreeOffer) {
        super(context);
        mRoomId = roomId;
        mAtId = atId;
        mLiveUid = liveId;
        mIsFreeOffer = isFreeOffer;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_auction_list);
    }

    @Override
    public void onViewCreated(@NonNull View v) {
        super.onViewCreated(v);
        mList = new ArrayList<>();
        mSmartRefreshLayout = v.findViewById(R.id.view_auction_refresh);
        mTvPageBack = v.findViewById(R.id.tv_auction_page_back);
        mTvPageGo = v.findViewById(R.id.tv_auction_page_go);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView = v.findViewById(R.id.rv_auction);
        mLayoutManager = new LinearLayoutManager(v.getContext());
        // Rows are laid out from the bottom edge, so a short list sits at the bottom and the view
        // first shows the last row.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AuctionPigeonAdapter(R.layout.auction_pigeon_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens its detail sheet and closes this one.
                new PigeonInfoPop(getContext(), mList.get(position)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                dismiss();
            }
        });

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The same buy button acts by host: in an audience screen it opens the bid dialog for
            // that row and closes this sheet.
            if (view.getId() == R.id.btn_pigeon_buy && view.getContext() instanceof AudienceActivity) {
                new AuctionBidPop(getContext(), mRoomId, mLiveUid, mIsFreeOffer, mList.get(position), null)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                dismiss();
            }
            // In the host's screen it asks for confirmation to start auctioning that pigeon; this
            // sheet stays open until the request ends.
            if (view.getId() == R.id.btn_pigeon_buy && view.getContext() instanceof LiveActivity) {//主播
                doSetCurrentPigeonRequest(mList.get(position).getAPID(), mList.get(position).getAP_Name());
            }
        });
        mTvPageBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bakePage();
            }
        });
        mTvPageGo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                nextPage();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and turns load-more back on, since reaching the last page
        // turned it off.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here; the previous successful response already moved mCurrentPage to the
        // next page.
        doRequest();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public void setOnResetAuctionListener(onResetAuctionListener listener) {
        mOnResetAuctionListener = listener;
    }

    /**
     * 刷新数据
     */
    public void updateData() {
        Log.e("更新数据", "更新出价数据");
        doRequest();
    }

    private void doRequest() {
        // Sends the live uid, auction id, page size and page number as strings; the handlers below
        // run when the request completes.
        LiveSubscribe.getAuctionPigeoninfoByUID(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int errorCode) {
                // Page 1 replaces the whole list; later pages are appended below the existing
                // rows.
                if (mCurrentPage == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                AuctionPigeonListBean mBean = GsonUtils.fromJson(result, AuctionPigeonListBean.class);
                if (mBean != null && mBean.getAuctionPigeoninfo() != null) {
                    // Page count is the ceiling of total/30: 61 rows gives 3 pages, 60 gives 2,
                    // and 0 gives 0.
                    mTotalPage = mBean.getTotalCount() % mPageSize == 0 ? mBean.getTotalCount() / mPageSize : (mBean.getTotalCount() / mPageSize) + 1;
                    mList.addAll(mBean.getAuctionPigeoninfo());
                    // The page buttons show only once more than one page of rows (over 30) is
                    // loaded.
                    mTvPageBack.setVisibility(mList.size() > mPageSize ? View.VISIBLE : View.GONE);
                    mTvPageGo.setVisibility(mList.size() > mPageSize ? View.VISIBLE : View.GONE);
                }
                // Pages remain, so the counter advances for the next load. A total of 0 falls to
                // the else branch and stops load-more.
                if ((mTotalPage != 0 && mCurrentPage != mTotalPage) || mSmartRefreshLayout == null) {
                    if (mIsAutoNext) {
                        // Forward paging asked for this fetch, so scroll one page past the first
                        // visible row now that the new rows exist.
                        mRecyclerView.smoothScrollToPosition(mLayoutManager.findFirstVisibleItemPosition() + mPageSize);
                        mIsAutoNext = false;
                    }
                    mAdapter.notifyDataSetChanged();
                    mCurrentPage++;
                } else {
                    // On the last page, reached after page 1, jump to the final row so the newly
                    // loaded end is in view; then stop further load-more.
                    if (mList.size() > 0 && mCurrentPage != 1) {
                        mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                // The refresh and load spinners stop on every success path.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On failure only the spinners stop; mCurrentPage is unchanged, so the next load
                // retries the same page.
                refreshComplete();
            }
        }, getContext(), false), mLiveUid, mAtId, "" + mPageSize, "" + mCurrentPage);
    }

    private View getEmptyView() {
        View view = getContext().getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
        ((TextView) view.findViewById(R.id.tv_nothing_hint)).setText("暂无拍卖");
        return view;
    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * recyclerview下一页
     */
    private void nextPage() {
        // The last loaded row is already visible, so load the next page and let the response
        // scroll forward.
        if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1) {
            mIsAutoNext = true;
            mSmartRefreshLayout.autoLoadMore();
        } else {
            int first = mLayoutManager.findFirstVisibleItemPosition();
            // A full page ahead is loaded, so scroll by 30 rows: first=10 with 60 rows scrolls to
            // 40.
            if (first + mPageSize <= mList.size()) {
                mRecyclerView.smoothScrollToPosition(first + mPageSize);
            } else {
                // Fewer than 30 rows remain ahead: scroll to the last row and fetch more, and the
                // response scrolls on from there.
                mIsAutoNext = true;
                mRecyclerView.smoothScrollToPosition(mList.size() - 1);
                mSmartRefreshLayout.autoLoadMore();
            }
        }
    }

    /**
     * recyclerview上一页
     */
    private void bakePage() {
        // Back steps 30 rows from the first visible row: first=45 goes to 15, and first=20 goes to
        // 0.
        int first = mLayoutManager.findFirstVisibleItemPosition();
        //向上滑动一页 并滑动到第一页时直接调到首位
        mRecyclerView.smoothScrollToPosition(first < mPageSize ? 0 : first - mPageSize);
    }

    /**
     * 设置当前拍卖
     */
    private void doSetCurrentPigeonRequest(String apid, String name) {
        CommonDialog mCommonDialog;
        mCommonDialog = new CommonDialog(getContext());
        // This is a two-button confirmation; cancel only closes the dialog.
        mCommonDialog.setMessage("确定要开始拍卖 " + name + " 吗？").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

            @Override
            public void onNegativeClick() {
                mCommonDialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
                // Confirm sends room id, live uid, auction id and the pigeon's APID.
                LiveSubscribe.setCurrentPigeonByAtidApid(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int errorCode) {
                        ToastUtils.showLong("设置成功");
                        if (mOnResetAuctionListener != null) {//重置拍卖列表的当前状态
                            mOnResetAuctionListener.auctionReset();
                        }
                        // Success and failure both close this sheet and the dialog; only success
                        // shows a toast and notifies the listener.
                        dismiss();
                        mCommonDialog.dismiss();
                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        dismiss();
                        mCommonDialog.dismiss();
                    }
                }), mRoomId, mLiveUid, mAtId, apid);
            }
        }).show();
    }

    /**
     * The host implements this to refresh its auction state once a new current lot is set.
     */
    public interface onResetAuctionListener {
        void auctionReset();
    }
}
