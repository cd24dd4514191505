/*
 * Shows a paged list of matches for one club type, loading each page from the server and appending
 * it as the user scrolls to the end. newInstance stores the club type in the arguments, and init
 * reads it back before the first request. doRequest chooses the endpoint, and both its success and
 * failure callbacks go through mCurrentPage. updateUI either replaces or appends rows, then moves
 * mCurrentPage forward. A refresh, started either by the layout listener or by onFragmentRefresh,
 * resets mCurrentPage to 1 and requests again.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassMatchListFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Argument key that newInstance writes and init reads, so both must use this same constant.
     */
    private static final String KEY_CLUBTYPE = "mclubtype";
    private ArrayList<MatchAmountBean> mList = new ArrayList<>();
    private GlobalAdapter mMatchBonusAdapter;
    private RecyclerView rvList;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    /**
     * Next page to request, counting from 1. It moves forward only after a non-empty page arrives,
     * and refresh sets it back to 1.
     */
    private int mCurrentPage=1;
   private String clubtype;

    public static ClassMatchListFragment newInstance(String clubtype) {
        Bundle args = new Bundle();
        args.putString(KEY_CLUBTYPE, clubtype);
        ClassMatchListFragment fragment = new ClassMatchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_match_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pull-to-refresh is switched off on the layout, so a reload only comes through
        // onFragmentRefresh. Load-more is the one gesture wired to this fragment.
        mViewRefresh.setEnableRefresh(false);
        mViewRefresh.setOnLoadMoreListener(this);
        rvList = mRootView.findViewById(R.id.rv_list);
        mMatchBonusAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_match_bonus, mList, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> list, T t, BaseQuickAdapter quickAdapter) {
                MatchAmountBean amountBean = (MatchAmountBean) t;
                holder.setText(R.id.tv_season_name, amountBean.getRiracingname() + "");
                holder.setText(R.id.tv_sponsor, amountBean.getReturnAmountOrange());
                holder.setText(R.id.tv_date, "开笼时间：" + amountBean.getRIRacingStartTimeMD());
                // The checks run in order: processing first, then ended, otherwise not started. A
                // bean that reports both processing and ended gets the in-progress style with
                // white text.
                if (amountBean.isProcessing()) {
                    holder.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, 0xFFFFFFFF).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);

                } else if (amountBean.isEnd()) {
                    holder.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, 0xffaaaaaa).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);

                } else {
                    holder.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, 0xFFFFFFFF).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);

                }
                GlideEngine.createGlideEngine().loadImage(mContext, amountBean.getLogopath(), (ImageView) holder.getView(R.id.iv_icon));
            }

        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeated taps are dropped, so the details screen opens once.
                if (ClickUtils.isFastClick()) return;
                MatchAmountBean amountBean = (MatchAmountBean) adapter.getData().get(position);
                // The tapped bean is flagged and tagged with this fragment's club type before it
                // is passed to the details screen.
                amountBean.setShowBigData(true);
                amountBean.setClubtype(clubtype);
                EventDetailsActivity.start(mContext, amountBean);

            }
        }, null);
        // The club type is read after the adapter is built but before the first request, because
        // doRequest needs it to choose the endpoint. The click handler reads the field only at tap
        // time.
        clubtype = getArguments().getString(KEY_CLUBTYPE);
        doRequest();
    }

    private void doRequest() {
        // A first-page request turns load-more back on, in case an earlier empty page switched it
        // off.
        if (mCurrentPage == 1) {
            if (null != mViewRefresh)
                mViewRefresh.setEnableLoadMore(true);
        }
        // "recommend" goes to an endpoint that takes no club type. Every other value is sent to
        // the live events request. Both send the page number as a string.
        if (TextUtils.equals("recommend",clubtype)){
            HomePageSubscribe.getRecommend(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    updateUI(result);
                }

                @Override
                public void onFault(String reason, int code) {
                    // If the first page fails, the list is cleared and the empty view is shown. If
                    // a later page fails, the rows already shown stay and mCurrentPage is
                    // unchanged, so the next load-more asks for the same page again.
                    if (mCurrentPage == 1) {
                        if (mMatchBonusAdapter != null) {
                            mMatchBonusAdapter.setNewData(null);
                            mMatchBonusAdapter.setEmptyView(getmEmptyView());
                        }
                    }
                    refreshComplete();
                }
            }, mContext, true), getUserName(), mCurrentPage + "");
        } else
        HomePageSubscribe.getLiveEventsInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String reason, int code) {
                if (mCurrentPage == 1) {
                    if (mMatchBonusAdapter != null) {
                        mMatchBonusAdapter.setNewData(null);
                        mMatchBonusAdapter.setEmptyView(getmEmptyView());
                    }
                }
                refreshComplete();
            }
        }, mContext, true), getUserName(),clubtype, mCurrentPage + "");


    }

    private void updateUI(String result) {
        List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // Example: page 1 returns 10 items, which replace the list, and mCurrentPage becomes 2.
        // Page 2 returns 5, which are appended, and it becomes 3. Page 3 comes back empty, which
        // turns load-more off and leaves it at 3.
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(beanList);
            } else {
                mMatchBonusAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            // An empty first page shows the empty view instead of the old rows. An empty later
            // page means the end was reached.
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(null);
                mMatchBonusAdapter.setEmptyView(getmEmptyView());
            } else {
                mViewRefresh.setEnableLoadMore(false);
            }
        }
        // Both the refresh and load-more spinners are stopped here whatever the outcome, so
        // neither stays spinning.
        refreshComplete();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        // Setting the page back to 1 makes updateUI replace the data instead of appending, and
        // makes doRequest turn load-more back on.
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();

    }

    private void refreshComplete() {
        // Both indicators are finished, because this single helper ends whichever gesture started
        // the request. The null check covers the case where the view is not bound.
        if (null != mViewRefresh) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void toTop() {
        // The null check covers a call made before init has found the list.
        if (null != rvList) {
            rvList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onFragmentRefresh() {
        // An outside reload request always starts again from page 1.
        super.onFragmentRefresh();
        refresh();
    }

}
