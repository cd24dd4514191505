/*
 * Shows a paged ranking of MatchAmountBean rows for the race id in the argument bean, with
 * pull-to-refresh and load-more. doRequest fetches the page in mCurrentPage. On success it stores
 * the raw JSON in a LitePal MarchCache row and renders it. On failure it renders the cached JSON
 * for the same race and page, if storage permission allows. updateUI clears the list on page 1,
 * appends rows, advances the page, and disables load-more on an empty page. Money and hit-rate
 * values are masked unless the user is a VIP.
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

public class GoldenFingerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The 1-based page that is requested and used as the cache key. It advances only after a
     * non-empty render.
     */
    private int mCurrentPage = 1;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;

    private List<MatchAmountBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Supplies getRiid for both the request and the cache key. It is read from the "data"
     * argument, so the fragment must come from newInstance.
     */
    private MatchAmountBean mResultInfoBean;


    public static GoldenFingerFragment newInstance(MatchAmountBean marchBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", marchBean);
        GoldenFingerFragment fragment = new GoldenFingerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");


        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();

        checkCache(0);
        // Marks the TextView selected, which TextView needs for marquee scrolling when it does not
        // have focus.
        tvMarquee.setSelected(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and re-enables load-more, which an earlier empty page may have
        // disabled.
        mCurrentPage = 1;
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<MatchAmountBean, BaseViewHolder>(R.layout.item_golden_finger, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MatchAmountBean item) {

                // The 1-based rank. Ranks 1 to 3 show a medal image, for example position 0 gives
                // rank 1 and rank_icon_first, and ranks 4 and above show the number as text.
                int adapterPosition = helper.getAdapterPosition() + 1;

                // The masked defaults stay in place unless isUserVIP returns true.
                String money = "*****";
                String bet = "命中率：" + "*****";
                String entryFee = "*****";

                if (isUserVIP()) {
                    money = NumFormatUtils.d2Str(item.getRulebonus());
                    bet = "命中率：" + item.getRulewinper() + "%";
                    entryFee = NumFormatUtils.d2Str(item.getEntryFee());
                }

                try {
                    NumFormatUtils.formatPrice(item.getRuleratio(), false);
                } catch (Exception ignored) {

                }


                helper.setText(R.id.tv_match_ap_master, item.getPigeonmaster())
                        .setText(R.id.tv_match_bet, bet)
                        .setText(R.id.tv_pass_bonus, "指定数：" + item.getRuleCount())
                        .setText(R.id.tv_rule_num, "指定获奖数：" + item.getPrizecount())
                        .setText(R.id.tv_rule_fee, "指定费：" + entryFee)
                        .setText(R.id.tv_rule_bonus, SpannableUtils.color("指定奖金：", money, 0xffe71d22))
                        .setText(R.id.tv_match_rank, adapterPosition + "")
                        .setVisible(R.id.iv_match_rank, adapterPosition > 0 && adapterPosition < 4)
                        .setVisible(R.id.tv_match_rank, adapterPosition > 3)
                        .setImageResource(R.id.iv_match_rank, adapterPosition == 1 ? R.drawable.rank_icon_first : adapterPosition == 2 ? R.drawable.rank_icon_second : R.drawable.rank_icon_third);

                // Rows alternate backgrounds: even adapter positions are white and odd ones light
                // blue-grey.
                if (helper.getAdapterPosition() % 2 == 0) {
                    helper.setBackgroundColor(R.id.cl_all, 0xffffffff);
                } else {
                    helper.setBackgroundColor(R.id.cl_all, 0xffe8eff6);
                }
            }
        };
        mAdapter.setEnableLoadMore(true);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                SeeBodyMatchActivity.start(mContext, (MatchAmountBean) adapter.getData().get(position));
            }
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view appears whenever mList has no rows, including after page 1 is cleared.
        mAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void doRequest() {
        // updateCache runs before updateUI, so the cache row is keyed by the current page before
        // updateUI increments it.
        HomePageSubscribe.getRuleShooting(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed request falls back to the cached JSON for this race and page instead of
                // showing an error.
                loadCacheData();
            }
        }, mContext, false), getUserName(), mResultInfoBean.getRiid() + "", mCurrentPage + "");
    }


    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_golden_finger;
    }


    private void checkCache(int delay) {
        // Creates a Handler on the calling thread's looper, which here is the UI thread. A delay
        // of 0 runs doRequest on a later pass of the message loop.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delay);
    }


    private void updateCache(String dataListBeans) {
        if (!isHasPermission()) {
            return;
        }
        // Deleting rows with the same race id, type 1 and page before saving keeps one cached copy
        // per page written by this code.
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", mResultInfoBean.getRiid() + "", "1", mCurrentPage + "");
        MarchCache mRaceCacheBean = new MarchCache();
        mRaceCacheBean.setDate(new Date());
        mRaceCacheBean.setData(dataListBeans);
        mRaceCacheBean.setRid_id(mResultInfoBean.getRiid() + "");
        mRaceCacheBean.setType(1);
        mRaceCacheBean.setPage(mCurrentPage);
        mRaceCacheBean.save();
    }

    /**
     * When there is no permission or no cached row, nothing is rendered and only refreshComplete is
     * called.
     */
    private void loadCacheData() {
        if (!isHasPermission()) {
            refreshComplete();
            return;
        }
        List<MarchCache> marchRegionCaches = LitePal.where("rid_id = ? and type=? and page=?", mResultInfoBean.getRiid() + "", "1", mCurrentPage + "").find(MarchCache.class);
        if (marchRegionCaches != null && marchRegionCaches.size() > 0) {
            // Renders the first matching row through updateUI, which advances the page just as a
            // live response would.
            String data = marchRegionCaches.get(0).getData();
            updateUI(data);

        } else {
            refreshComplete();
        }
    }

    private void updateUI(String result) {
        // Page 1 clears the list before parsing. An empty first result therefore leaves the empty
        // view showing and disables load-more.
        if (mCurrentPage == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        List<MatchAmountBean> arrayList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (arrayList != null && arrayList.size() > 0) {
            mList.addAll(arrayList);
            mAdapter.notifyDataSetChanged();
            mCurrentPage++;
        } else {
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.setEnableLoadMore(false);
        }
        refreshComplete();
    }

    private boolean isHasPermission() {
        // Without a context, or without external storage write permission, the cache is neither
        // read nor written.
        if (mContext == null)
            return false;
        return AndPermission.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        checkCache(0);
    }
}
