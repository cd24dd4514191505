/*
 * Shows a paged list of matches that the user can pull to refresh or scroll to load more, and
 * opens a match's detail screen when a row is tapped. init binds the refresh listeners and the
 * list adapter, then fetches the first page. Each fetch goes through doRequest, and its callback
 * leads to updateUI or to the fault branch. Both paths end in refreshComplete. mCurrentPage is the
 * state shared by all of these: onRefresh resets it to 1, a successful non-empty page advances it,
 * and every branch checks it to decide between replacing the list and appending to it.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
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

public class MatchListFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    private GlobalAdapter mMatchBonusAdapter;//赛事奖金
    private ArrayList<MatchAmountBean> mList = new ArrayList<>();
    private RecyclerView rvList;
    /**
     * Number of the next page to request, starting at 1; it is advanced only after a non-empty
     * page has been received, so a failed or empty load retries the same page.
     */
    private int mCurrentPage = 1;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_match_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment itself handles both gestures; onRefresh and onLoadMore both end up in
        // doRequest.
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);

        rvList = mRootView.findViewById(R.id.rv_list);
        mMatchBonusAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList,
                R.layout.item_match_bonus, mList, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter mBaseQuickAdapter) {
                        MatchAmountBean matchAmountBean = (MatchAmountBean) item;
                        helper.setText(R.id.tv_season_name, matchAmountBean.getRiracingname() + "");
                        helper.setText(R.id.tv_sponsor, matchAmountBean.getReturnAmountOrange());
                        helper.setText(R.id.tv_date, "开笼时间：" + matchAmountBean.getRIRacingStartTimeMD());
                        // The processing flag is tested before the end flag, so a bean reporting
                        // both shows the in-progress label; only when neither is set does the row
                        // show the pending label.
                        if (matchAmountBean.isProcessing()) {
                            helper.setText(R.id.tv_season_state, "比赛中")
                                    .setTextColor(R.id.tv_season_state, 0xffffffff)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
                        } else if (matchAmountBean.isEnd()) {
                            helper.setText(R.id.tv_season_state, "已完结")
                                    .setTextColor(R.id.tv_season_state, 0xffaaaaaa)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
                        } else {
                            helper.setText(R.id.tv_season_state, "待开赛")
                                    .setTextColor(R.id.tv_season_state, 0xffffffff)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
                        }
                        // The row's logo is loaded into the icon view from the bean's logo path.
                        GlideEngine.createGlideEngine().loadImage(mContext, matchAmountBean.getLogopath(), (ImageView) helper.getView(R.id.iv_icon));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter mBaseQuickAdapter, View view, final int pos) {
                        // Repeated taps in quick succession are dropped so the detail screen is
                        // not opened twice.
                        if (ClickUtils.isFastClick())
                            return;
                        MatchAmountBean matchAmountBean = (MatchAmountBean) mBaseQuickAdapter.getData().get(pos);
                        // The flag is set on the very bean held in the adapter's data, so it stays
                        // set on that row's item after returning from the detail screen.
                        matchAmountBean.setShowBigData(true);
                        EventDetailsActivity.start(mContext, matchAmountBean);
                    }
                }, null);

        // The initial load runs with mCurrentPage still at 1, so the result replaces the list.
        doRequest();
    }

    private void doRequest() {
        // Loading page 1 turns load-more back on, since an earlier empty page may have switched it
        // off in updateUI.
        if (mCurrentPage == 1) {
            mViewRefresh.setEnableLoadMore(true);
        }
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on the first page clears the list and shows the empty view; a failure
                // on a later page keeps the rows already shown and only stops the spinner.
                if (mCurrentPage == 1) {
                    mMatchBonusAdapter.setNewData(null);
                    mMatchBonusAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(onSuccessAndFaultListener, mContext, true);
        // The page number is sent as a decimal string, e.g. "3" when mCurrentPage is 3.
        HomePageSubscribe.getHomeEventList(onSuccessAndFaultSub, getUserName(), "" + mCurrentPage);
    }

    private void updateUI(String result) {
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // Example: page 1 returns 10 items, so the list is replaced and the page becomes 2.
        // Load-more then fetches page 2, and if it returns 5 items they are appended and the page
        // becomes 3. If page 3 comes back empty, load-more is switched off and the page stays at
        // 3.
        if (list != null && list.size() > 0) {
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(list);
            } else {
                mMatchBonusAdapter.addData(list);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(null);
                mMatchBonusAdapter.setEmptyView(getmEmptyView());
            } else {
                // The view field is nulled when the bindings are released, and a network reply can
                // arrive after that, so it is checked before use.
                if (mViewRefresh != null) {
                    mViewRefresh.setEnableLoadMore(false);
                }
            }
        }
        refreshComplete();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply replace the list instead of appending to it, and it
        // re-enables load-more.
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is not changed here; it already points past the last page received.
        doRequest();
    }

    private void refreshComplete() {
        if (mViewRefresh != null) {
            // Both indicators are finished because the same completion path serves both a refresh
            // and a load-more.
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void toTop() {
        // rvList is only assigned in init, so it can still be null if this is called before the
        // view has been set up.
        if (rvList != null)
            rvList.smoothScrollToPosition(0);
    }
}
