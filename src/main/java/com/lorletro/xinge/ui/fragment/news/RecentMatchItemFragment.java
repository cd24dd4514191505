/*
 * Lists recent races for one start time in a pull-to-refresh list. init builds the adapter, reads
 * the start time from the arguments and sends the request, in that order, because the request
 * needs the start time and its callbacks fill the adapter. Each row shows club, race name, release
 * date, logo and a state label. Tapping a row opens race details only after the race has started
 * or ended.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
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
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 近期赛事[已开赛,待开赛]
 */
public class RecentMatchItemFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Argument key under which newInstance stores the start time and initData reads it back.
     */
    private static final String KEY_RIRACINGSTARTTIME = "RIRacingStartTime";

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    @BindView(R.id.rv_recentmatch_item)
    RecyclerView mRecyclerView;

    /**
     * Created in initView; the success and failure callbacks both replace its data.
     */
    public GlobalAdapter mMatchBonusAdapter;

    private String racingStartTime;

    public static RecentMatchItemFragment newInstance(String racingStartTime) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RIRACINGSTARTTIME, racingStartTime);
        RecentMatchItemFragment recentMatchItemFragment = new RecentMatchItemFragment();
        recentMatchItemFragment.setArguments(bundle);
        return recentMatchItemFragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_recent_match_item;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        doRequest();
    }

    private void initView() {
        // Only pull-down refresh is used; load-more is off, so each refresh reloads the whole
        // list.
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setEnableLoadMore(false);

        mMatchBonusAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_recent_matches, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> mDatas, T item, BaseQuickAdapter baseQuickAdapter) {
                        // The adapter is filled with MatchAmountBean lists, so each item is cast
                        // to that type.
                        MatchAmountBean bean = (MatchAmountBean) item;
                        helper.setText(R.id.tv_sponsor, bean.getCiclubname());
                        helper.setText(R.id.tv_season_name, bean.getRiracingname() + "");
                        helper.setText(R.id.tv_date, "开笼：" + bean.getRIRacingStartTimeMD());
                        // isProcessing is tested before isEnd, so a record reporting both shows as
                        // running; a record reporting neither is shown as waiting to start.
                        if (bean.isProcessing()) {//处于赛事中
                            helper.setText(R.id.tv_season_state, "比赛中")
                                    .setTextColor(R.id.tv_season_state, 0xffffffff)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
                        } else if (bean.isEnd()) {//赛事已完结
                            helper.setText(R.id.tv_season_state, "已完结")
                                    .setTextColor(R.id.tv_season_state, 0xffaaaaaa)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
                        } else {
                            //待开赛
                            helper.setText(R.id.tv_season_state, "待开赛")
                                    .setTextColor(R.id.tv_season_state, 0xffffffff)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
                        }
                        GlideEngine.createGlideEngine().loadImage(mContext, bean.getLogopath(), (ImageView) helper.getView(R.id.iv_icon));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Rapid repeat taps are ignored, so one tap opens one detail screen.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MatchAmountBean matchAmountBean = (MatchAmountBean) baseQuickAdapter.getData().get(position);
                        // A race that has neither started nor ended shows a notice instead of
                        // opening details.
                        if (!(matchAmountBean.isProcessing() || matchAmountBean.isEnd())) {
                            Snackbar.make(view, "赛事未开始", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        MatchAmountBean bean = (MatchAmountBean) baseQuickAdapter.getData().get(position);
                        EventDetailsActivity.start(mContext, bean);
                    }
                }, null);
    }


    private void initData() {
        Bundle bundle = getArguments();
        // The bundle comes from newInstance; a fragment created any other way has no arguments
        // here.
        racingStartTime = bundle.getString(KEY_RIRACINGSTARTTIME);
    }

    /**
     * Sends the user name and start time; success and failure both end by stopping the refresh
     * indicator.
     */
    private void doRequest() {
        HomePageSubscribe.getRecentGame(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the list is cleared and the generic empty view is shown, so no stale
                // rows remain.
                mMatchBonusAdapter.setNewData(null);
                mMatchBonusAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName(), racingStartTime);
    }

    private void updateUI(String result) {
        List<MatchAmountBean> datas = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // A null result and an empty one both show the empty view with a no-races message.
        if (datas != null && datas.size() > 0) {
            mMatchBonusAdapter.setNewData(datas);
        } else {
            mMatchBonusAdapter.setNewData(null);
            mMatchBonusAdapter.setEmptyView(getmEmptyView("暂无赛事信息"));
        }
        refreshComplete();
    }

    private void refreshComplete() {
        // mViewRefresh can be null if the view is gone when the response arrives; load-more is
        // finished too, although it is disabled.
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doRequest();
    }
}
