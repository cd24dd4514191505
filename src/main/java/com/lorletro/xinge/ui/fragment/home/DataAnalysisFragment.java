/*
 * Shows a ranked, paged list of results for one event, identified by the riid of the bean passed
 * in through newInstance. Each page comes from HomePageSubscribe.getEventBigWinner and is cached
 * as raw JSON in LitePal under the keys riid, type 1 and page number. init, pull-to-refresh and
 * load-more all go through checkCache to doRequest. On success the JSON is saved and then drawn by
 * updateUI; on failure the cached JSON for the same page is drawn instead. mCurrentPage is shared
 * state: refresh resets it to 1, and updateUI clears the list on page 1 and advances the page
 * after each non-empty result. Amounts are masked unless isUserVIP returns true.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.ui.activity.home.SeeBodyMatchActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class DataAnalysisFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private BaseQuickAdapter mAdapter;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    private MatchAmountBean mResultInfoBean;
    /**
     * Next page to request, counted from 1; it is also the page key for cache rows.
     */
    private int mCurrentPage = 1;


    /**
     * Backing list handed to the adapter; updateUI mutates it and then notifies the adapter.
     */
    private List<MatchAmountBean> mList = new ArrayList<>();

    /*需要滚动的控件*/
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;

    /**
     * The bean is stored under "data" and read back in init; only its riid is used here, for
     * requests and cache keys.
     */
    public static DataAnalysisFragment newInstance(MatchAmountBean resultInfoBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", resultInfoBean);
        DataAnalysisFragment fragment = new DataAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_data_analysis;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // This must be set before the first request, since doRequest, updateCache and
        // loadCacheData all read riid from it.
        mResultInfoBean = (MatchAmountBean) arguments.getSerializable("data");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
       // The first load is posted to this thread's message queue rather than run directly; a delay
       // of 0 runs it on the next pass of the queue.
       checkCache(0);
        // A TextView set to marquee only scrolls while it is selected or focused.
        tvMarquee.setSelected(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because updateUI turns it off once a page comes back empty.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is left alone here, because updateUI already advanced it after the last
        // non-empty page.
        checkCache(0);
    }

    private void initAdapter() {
        (mAdapter = new BaseQuickAdapter<MatchAmountBean, BaseViewHolder>(R.layout.item_big_winer, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MatchAmountBean item) {
                boolean userVIP;
                // Rank counts from 1. Position 0 gives rank 1, which shows the first-place icon
                // and hides the number; position 3 gives rank 4, which shows the text "4" and
                // hides the icon.
                final int rank = helper.getAdapterPosition() + 1;
                userVIP = isUserVIP();
                String tbonus = "*****";
                String eFee = "*****";
                // VIP users see real figures, and the entry fee is turned negative for display, so
                // a fee of 50 is formatted from -50.
                if (userVIP) {
                    tbonus = NumFormatUtils.d2Str(item.getTotalbonus());
                    double entryFee = item.getEntryFee();
                    if (entryFee > 0) {
                        entryFee = entryFee * -1;
                    }
                    eFee = NumFormatUtils.d2Str(entryFee);
                    double winbonus = item.getWinbonus();
                    // A negative win amount gets the loss label and green colour; zero or positive
                    // gets the win label in red.
                    if (winbonus < 0) {
                        helper.setText(R.id.tv_match_bet, SpannableUtils.color("亏：", NumFormatUtils.d2Str(winbonus), 0xFF678F00));
                    } else {
                        helper.setText(R.id.tv_match_bet, SpannableUtils.color("赢：", NumFormatUtils.d2Str(winbonus), 0xFFE71D22));
                    }
                } else {
                    // Non-VIP rows always show the win label with a masked value, whatever the
                    // real sign.
                    eFee = "*****";
                    helper.setText(R.id.tv_match_bet, SpannableUtils.color("赢：", "*****", 0xFFE71D22));
                }

                helper.setText(R.id.tv_match_ap_master, item.getPigeonmaster())
                        .setText(R.id.tv_pass_bonus, SpannableUtils.color("总奖金：", tbonus, 0xFFE71D22))
                        .setText(R.id.tv_rule_bonus, "指定费：" + eFee)
                        .setText(R.id.tv_match_rank, "" + rank)
                        .setVisible(R.id.iv_match_rank, rank > 0 && rank < 4)
                        .setVisible(R.id.tv_match_rank, rank > 3)
                        .setImageResource(R.id.iv_match_rank, rank == 1 ? R.drawable.rank_icon_first : (rank == 2 ? R.drawable.rank_icon_second : R.drawable.rank_icon_third));
                // Rows alternate background colour: even positions are white, odd positions light
                // blue.
                helper.setBackgroundColor(R.id.cl_all, helper.getAdapterPosition() % 2 == 0 ? 0xFFFFFFFF : 0xFFE8EFF6);
            }
        }).setEnableLoadMore(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too quickly after the previous one are ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                SeeBodyMatchActivity.start(mContext, matchAmountBean);
            }
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void doRequest() {
        String userName = getUserName();
        // riid and page are sent as strings. Both paths end in refreshComplete: success reaches it
        // through updateUI.
        HomePageSubscribe.getEventBigWinner(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // If no cached row exists, or permission is missing, the list stays as it was, but
                // the refresh indicators still stop.
                loadCacheData();
                refreshComplete();
            }
        }, mContext, false), userName, "" + mResultInfoBean.getRiid(), "" + mCurrentPage);
    }

    /**
     * The null check covers a callback that arrives after unbind has cleared the view fields.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * mSec is a delay in milliseconds; every caller shown passes 0.
     */
    private void checkCache(int mSec) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, mSec);
    }

    private void updateCache(String result) {
        if (!isHasPermission()) {
            return;
        }
        // The old row for the same riid, type and page is deleted first, so this path keeps one
        // row per key. It must run before updateUI, which advances mCurrentPage, so the row is
        // saved under the page that was just fetched.
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", "" + mResultInfoBean.getRiid(), "" + 1, "" + mCurrentPage);
        MarchCache marchCache = new MarchCache();
        marchCache.setDate(new Date());
        marchCache.setData(result);
        marchCache.setRid_id("" + mResultInfoBean.getRiid());
        marchCache.setType(1);
        marchCache.setPage(mCurrentPage);
        marchCache.save();
    }

    private void loadCacheData() {
        if (!isHasPermission()) {
            return;
        }
        // Uses the same three keys as updateCache and takes the first match.
        List<MarchCache> marchCacheList = LitePal.where("rid_id = ? and type=? and page=?", "" + mResultInfoBean.getRiid(), "1", "" + mCurrentPage)
                .find(MarchCache.class);
        if (marchCacheList != null && marchCacheList.size() > 0) {
            updateUI(marchCacheList.get(0).getData());
        }
    }

    private void updateUI(String result) {
        // Page 1 means a fresh load, so the list is replaced rather than appended to.
        if (mCurrentPage == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        List<MatchAmountBean> dataList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (dataList != null && dataList.size() > 0) {
            mList.addAll(dataList);
            mAdapter.notifyDataSetChanged();
            // The page only advances on a non-empty result. An empty or unparsed result turns off
            // load-more until the next refresh.
            mCurrentPage++;

        } else {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }

        }
        refreshComplete();
    }

    /**
     * This gates both cache reads and writes. A null context counts as no permission.
     */
    private boolean isHasPermission() {
        if (mContext == null) {
            return false;
        }
        return AndPermission.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
