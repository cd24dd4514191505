/*
 * Shows a ranked, paged list of MatchAmountBean rows for the event passed in the arguments, and
 * uses a LitePal copy of each page when the network call fails. The first load, pull-to-refresh
 * and load-more all go through checkCache, which posts doRequest. On success the raw JSON is
 * stored by updateCache and then rendered by updateUI; on a fault, loadCacheData is used instead.
 * mCurrentPage is shared by all of these: it selects both the requested page and the cache row,
 * refresh resets it to 1, and it only advances when a page brings items.
 */
package com.lorletro.xinge.ui.fragment.home;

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

public class ResponseRateFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    /**
     * Next page to request, starting at 1. updateUI advances it only after a non-empty page, so an
     * empty page, or a fault with no cached row, leaves it where it was.
     */
    private int mCurrentPage = 1;
    private BaseQuickAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initAdapter. It is cleared and appended in place, so
     * the adapter keeps seeing the same list.
     */
    private List<MatchAmountBean> mList = new ArrayList<>();


    /**
     * Event bean from the arguments; its riid keys both the request and the cached rows.
     */
    private MatchAmountBean mResultInfoBean;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_response_rate;
    }

    /**
     * Stores the bean under the "data" key that init reads back. init uses the arguments without a
     * null check, so the fragment needs to be created here for init to find its data.
     */
    public static ResponseRateFragment newInstance(MatchAmountBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        ResponseRateFragment fragment = new ResponseRateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        checkCache(0);
        // Selecting the text view lets its text scroll as a marquee.
        tvMarquee.setSelected(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts over at page 1 and turns load-more back on, since an earlier empty page
        // may have switched it off in updateUI.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads mCurrentPage, which updateUI has already moved past the last page shown.
        checkCache(0);
    }

    private void initAdapter() {
        (mAdapter = new BaseQuickAdapter<MatchAmountBean, BaseViewHolder>(R.layout.item_response_rate, mList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MatchAmountBean item) {
                // Rank comes from the list position, so position 0 is rank 1. If the holder has no
                // position, getAdapterPosition gives -1 and rank becomes 0, which hides both the
                // icon and the number below.
                int rank = baseViewHolder.getAdapterPosition() + 1;
                // Non-VIP users see masked bonus and fee values; only VIP users get the formatted
                // numbers.
                String bonus = "*****";
                String longFee = "*****";
                if (isUserVIP()) {
                    bonus = NumFormatUtils.d2Str(item.getRulebonus());
                    item.getRulewinper();
                    longFee = NumFormatUtils.d2Str(item.getEntryFee());
                }
                String ratio = "0";
                try {
                    ratio = NumFormatUtils.formatPrice(item.getRuleratio(), false);
                } catch (Exception e) {
                    // keep "0" when the ratio can't be formatted
                }
                // Ranks 1 to 3 show a medal image picked by the nested conditional and hide the
                // number. From rank 4 on, the number text is shown and the image is hidden. For
                // example, rank 2 uses rank_icon_second, and rank 5 shows "5".
                baseViewHolder.setText(R.id.tv_match_ap_master, item.getPigeonmaster())
                        .setText(R.id.tv_match_bet, "回报率：" + (ratio
                                + "倍"))
                        .setText(R.id.tv_pass_bonus, "指定数：" + item.getRuleCount())
                        .setText(R.id.tv_rule_num, "指定获奖数：" + item.getPrizecount())
                        .setText(R.id.tv_rule_fee, "指定费：" + longFee)
                        .setText(R.id.tv_rule_bonus, SpannableUtils.color("指定奖金：", bonus, 0xffE71D22))
                        .setText(R.id.tv_match_rank, "" + rank)
                        .setVisible(R.id.iv_match_rank, rank > 0? rank < 4 : false)
                        .setVisible(R.id.tv_match_rank, rank > 3)
                        .setImageResource(R.id.iv_match_rank, rank == 1 ? R.drawable.rank_icon_first
                                : rank == 2 ? R.drawable.rank_icon_second : R.drawable.rank_icon_third);
                // Rows alternate between two background colours by even and odd position.
                baseViewHolder.setBackgroundColor(R.id.cl_all, baseViewHolder.getAdapterPosition() %2 ==0 ? 0xffffffff : 0xffE8EFF6);
            }
        }).setEnableLoadMore(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps that come within the fast-click window are dropped. Otherwise the tapped
                // bean is passed to SeeBodyMatchActivity.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                SeeBodyMatchActivity.start(mContext, bean);
            }
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The base fragment's empty view is shown while mList has no rows, such as after a refresh
        // whose first page is empty.
        mAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mAdapter);
    }


    private void doRequest() {
        // Sends the user name, the event riid and the current page as strings. Both callbacks end
        // in refreshComplete, through updateUI or loadCacheData.
        HomePageSubscribe.getEventGoldFinger(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int responseCode) {
                // The cache is written before updateUI because updateUI increments mCurrentPage;
                // in the other order, this page would be stored under the next page number.
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                loadCacheData();
            }
        }, mContext, false), getUserName(), mResultInfoBean.getRiid() + "", mCurrentPage + "");

    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one is running. The null check
     * covers calls after the views have been unbound.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Posts doRequest through a Handler on the calling thread's looper. With delay 0 it still runs
     * after the current callback returns, not inside it.
     */
    private void checkCache(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        },delay);
    }

    /**
     * Keeps one row per riid, type 1 and page: the old row is deleted before the new one is saved
     * with the current date. Nothing is stored without write-storage permission.
     */
    private void updateCache(String result) {
        if (!isHasPermission()) {
            return;
        }
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?",
                mResultInfoBean.getRiid() + "", 1 + "", mCurrentPage + "");
        MarchCache cache = new MarchCache();
        cache.setDate(new Date());
        cache.setData(result);
        cache.setRid_id(mResultInfoBean.getRiid() + "");
        cache.setType(1);
        cache.setPage(mCurrentPage);
        cache.save();
    }

    /**
     * Uses only the first matching row. Without permission or a cached row, nothing is rendered
     * and the refresh indicators are finished.
     */
    private void loadCacheData() {
        if (!isHasPermission()) {
            refreshComplete();
            return;
        }
        // Uses the same riid, type and page key that updateCache writes.
        List resultInfos = LitePal.where("rid_id = ? and type=? and page=?", mResultInfoBean.getRiid() + "",
                1 + "", mCurrentPage + "").find(MarchCache.class);

        if (resultInfos != null && resultInfos.size() > 0) {
            MarchCache cache = (MarchCache) resultInfos.get(0);
            String data = cache.getData();
            updateUI(data);
        } else {
            refreshComplete();
        }
    }

    private void updateUI(String result) {
        // Page 1 replaces the list, so the list is cleared before the new items are added.
        if (mCurrentPage == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // Example: a first page with 10 items leaves 10 rows and sets mCurrentPage to 2. If page 2
        // then comes back with no items, load-more is disabled and mCurrentPage stays 2.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mCurrentPage++;
        } else {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }

    private boolean isHasPermission() {
        // Returns false when the fragment has no context. This check gates both reading and
        // writing the cache.
        return mContext == null ? false : AndPermission.hasPermissions(mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
