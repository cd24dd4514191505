/*
 * Shows a paged bonus ranking for one race record, passed in as a serialized argument, with rows
 * fetched from the network, cached per page in a LitePal table, and optionally filtered through a
 * search popup. On first visibility the fragment reads the argument, logs a statistics event,
 * wires refresh and load-more, builds the adapter and schedules the first fetch. Refresh and
 * load-more take the search path when the search text is non-empty, and otherwise go through
 * checkCache to doRequest. mCurrentPage is shared by all paths: refresh, search and clear reset it
 * to 1, it names the page for requests and cache rows, and it advances only when a page returns
 * rows. An empty page turns load-more off until one of those resets turns it back on, and bonus
 * amounts and the detail screen are shown only to VIP users.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.popup.MatchSearchPop;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class BonusRankingFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    private String mWebUrl;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private GlobalAdapter globalAdapter;
    /**
     * Number of the next page to request, starting at 1; after a response with rows it points one
     * past the page just shown.
     */
    private int mCurrentPage = 1;
    /**
     * Rows shown by the list; it is handed to the adapter at setup and afterward only cleared or
     * appended to, each time followed by notifyDataSetChanged.
     */
    private ArrayList<MatchAmountBean> mList = new ArrayList<>();
    /**
     * Race record from the arguments, or an empty bean when none was given; its riid selects both
     * the server data and the cache rows.
     */
    private MatchAmountBean mResultInfoBean;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_search_content)
    TextView mTvSearchContent;
    @BindView(R.id.iv_search_clear)
    ImageView mIvInputClear;

    private MatchSearchPop mSearchPop;
    /**
     * Search field chosen in the popup: 0 sends the text as rciloopno, any other value sends it as
     * pigeonmaster.
     */
    private int mSearchType;
    /**
     * Value sent as "Type" in search requests, "1" when the popup reported condition 0 and "2"
     * otherwise.
     */
    private String mSearchCondition;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;

    /**
     * Stores the record under "data" as a Serializable; onFragmentFirstVisible reads it back under
     * the same key.
     */
    public static BonusRankingFragment newInstance(MatchAmountBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        BonusRankingFragment fragment = new BonusRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_bonus_ranking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * The count icon and the search text both open the popup.
     */
    @OnClick({R.id.iv_count, R.id.tv_search_content, R.id.iv_search_clear})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_count:
            case R.id.tv_search_content:
                showSearchPop();
                break;
            case R.id.iv_search_clear:
                // Clearing restarts from page 1, re-enables load-more and schedules an unfiltered
                // fetch after 1000 ms; emptying the text means later refresh and load-more also
                // take the unfiltered path.
                mCurrentPage = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                checkCache(1000);
                mIvInputClear.setVisibility(View.GONE);
                mTvSearchContent.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
        // Without an argument an empty bean is used and no statistics event is sent.
        if (null == mResultInfoBean) {
            mResultInfoBean = new MatchAmountBean();
        }else {
            Map<String,Object> map = new HashMap<>();
            map.put("username", getUserName());
            map.put("ciid",mResultInfoBean.getCiid());
            map.put("SID",mResultInfoBean.getSid());
            map.put("RIid",mResultInfoBean.getRiid());
            StatisticsTools.onEventObject(mContext, "bonus_ranking", map);
        }
        // Listeners and adapter are set up before checkCache(0), so the first response finds an
        // adapter to fill; a delay of 0 still runs the fetch on a later turn of the message loop.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
        checkCache(0);

        // Club type "2" and "0" get a notice, written twice in one string so the scrolling text
        // repeats; any other value keeps the layout's text.
        if (!TextUtils.isEmpty(mResultInfoBean.getClubtype())) {
            switch (mResultInfoBean.getClubtype()) {
                case "2"://俱乐部赛事
                    tvMarquee.setText("俱乐部赛事仅提供排名，如需查看奖金请联系主办方     俱乐部赛事仅提供排名，如需查看奖金请联系主办方");

                    break;
                case "0"://协会赛事
                    tvMarquee.setText("协会赛事仅提供排名，如需查看奖金请联系主办方     协会赛事仅提供排名，如需查看奖金请联系主办方");
                    break;
                default:
                    break;

            }
        }
        // A TextView set to marquee only scrolls while it is selected.
        tvMarquee.setSelected(true);
    }

    /**
     * Also asks a hosting EventDetailsActivity to reload, then restarts paging and picks the
     * search or unfiltered path from the search text.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (getActivity() instanceof EventDetailsActivity) {
            ((EventDetailsActivity) getActivity()).doRequest();
        }
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        if (!TextUtils.isEmpty(mTvSearchContent.getText())) {
            doSearchRequest(mTvSearchContent.getText().toString(), true);
        } else {
            checkCache(1000);
        }
    }

    /**
     * Keeps mCurrentPage, which the last response with rows has already advanced, so the request
     * fetches the following page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(mTvSearchContent.getText())) {
            doSearchRequest(mTvSearchContent.getText().toString(), false);
        } else {
            checkCache(1000);
        }
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_fragment_bonus_ranking, mList, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> dataSet, T item, BaseQuickAdapter globalAdapter) {

                // Alternates row colours by adapter position: even positions are white and odd
                // ones pale pink, so position 3 gets 0xfffff8f8.
                helper.setBackgroundColor(R.id.ctl_all, helper.getAdapterPosition() % 2 == 0 ? Color.WHITE : 0xfffff8f8);

                MatchAmountBean item1 = (MatchAmountBean) item;
                // Non-VIP users see "*****" in place of the formatted total bonus.
                SpannableStringBuilder stringBuilder = SpannableUtils.colorSizeStyle(isUserVIP() ? NumFormatUtils.d2Str(item1.getTotalbonus()) : "*****", "\n奖金", Color.BLACK, 14, 0);
                helper.setText(R.id.tv_match_ap_master, item1.getPigeonmaster())
                        .setText(R.id.tv_match_ap_id, "足环:" + item1.getRciloopno())
                        .setText(R.id.tv_match_bet, stringBuilder);

                // Ranks 1 to 3 show a medal icon and no text; other ranks clear the icon and show
                // the number, and 999999 is shown as "无".
                int rank = item1.getRanking();
                switch (rank) {
                    case 1:
                        helper.setText(R.id.tv_match_rank, "")
                                .setImageResource(R.id.iv_match_rank, R.drawable.rank_icon_first);
                        break;
                    case 2:
                        helper.setText(R.id.tv_match_rank, "")
                                .setImageResource(R.id.iv_match_rank, R.drawable.rank_icon_second);

                        break;
                    case 3:
                        helper.setText(R.id.tv_match_rank, "")
                                .setImageResource(R.id.iv_match_rank, R.drawable.rank_icon_third);
                        break;
                    default:
                        helper.setImageDrawable(R.id.iv_match_rank, null);
                        if (999999 != rank) {
                            helper.setText(R.id.tv_match_rank, rank + "");
                        } else {
                            helper.setText(R.id.tv_match_rank, "无");
                        }

                        break;
                }

            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // VIP users open the bonus detail screen for the tapped row; others get the VIP
                // prompt.
                MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                if (isUserVIP()) {
                    SeeMoneyActivity.start(mContext, item);
                } else {
                    showVIPTipDialog();
                }
            }
        }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    boolean showVIPTip = false;

    /**
     * Offers two actions, sharing a promotion code or opening the VIP screen; tapping either, or
     * any other view that reports a click, closes the dialog.
     */
    private void showVIPTipDialog() {
        // 普通会员不允许查看  弹窗提示成为VIP
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // A rapid repeat tap returns before dismiss, so the dialog stays open.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(mContext);
                        break;

                    case R.id.btn_vip:
                        Vip2Activity.startForResult(BonusRankingFragment.this);
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Requests page mCurrentPage for the record's riid. On success the raw response is cached and
     * then rendered; on failure the cached copy of the same page is rendered if one exists.
     */
    private void doRequest() {
        HomePageSubscribe.getPrizeMoney(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // updateCache must run before updateUI, because updateUI advances mCurrentPage: a
                // page 2 response is stored as page 2 and only then does the page become 3.
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // loadCacheData stops the indicators through updateUI only when a cached row
                // exists, so refreshComplete is also called here for the case with no cache.
                loadCacheData();
                refreshComplete();
            }
        }, mContext, true), getUserName(), String.valueOf(mResultInfoBean.getRiid()), String.valueOf(mCurrentPage));
    }

    /**
     * Searches within the record by ring number or owner name, one page at a time. It follows the
     * same paging rules as updateUI, but results are not cached and a failure only stops the
     * indicators.
     */
    private void doSearchRequest(String content, final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("riid", String.valueOf(mResultInfoBean.getRiid()));
        map.put("Type", mSearchCondition);
        if (mSearchType == 0) {
            map.put("rciloopno", content);
        } else {
            map.put("pigeonmaster", content);
        }
        map.put("pagenum", String.valueOf(mCurrentPage));

        HomePageSubscribe.searchBonusRanking(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The first page of a search replaces whatever list was shown before, including
                // unfiltered rows.
                if (mCurrentPage == 1) {
                    mList.clear();
                    globalAdapter.notifyDataSetChanged();
                }
                List<MatchAmountBean> usableList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (usableList != null && usableList.size() > 0) {
                    mList.addAll(usableList);
                    mCurrentPage++;
                } else {
                    if (mCurrentPage == 1) {
                        globalAdapter.setEmptyView(getmEmptyView());
                    }
                    // The layout may already be unbound when the response arrives, because unbind
                    // sets this field to null.
                    if (null != mSmartRefreshLayout) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                refreshComplete();
                globalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                refreshComplete();
            }
        }, mContext, false), map);
    }

    /**
     * Ends both the refresh and the load-more animation, since callers do not track which one
     * started; the null check covers responses that arrive after unbind.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void showSearchPop() {
        // The popup is built once; later openings only pass it the current search text.
        if (null == mSearchPop) {
            mSearchPop = new MatchSearchPop(mContext, new MatchSearchPop.OnSearchClickListener() {
                @Override
                public void search(String content, int condition, int type) {
                    // Each search restarts at page 1 with load-more turned back on.
                    mSearchCondition = condition == 0 ? "1" : "2";
                    mSearchType = type;
                    mCurrentPage = 1;
                    mSmartRefreshLayout.setEnableLoadMore(true);
                    doSearchRequest(content, true);
                    // The shown text is what refresh and load-more check to decide whether they
                    // stay in search mode, and the clear icon lets the user leave that mode.
                    mTvSearchContent.setText(content);
                    mIvInputClear.setVisibility(View.VISIBLE);
                }
            });
            mSearchPop.setPopupGravity(Gravity.CENTER);
        } else {
            mSearchPop.update(mTvSearchContent.getText().toString());
        }
        mSearchPop.showPopupWindow();
    }

    /**
     * Runs doRequest after time milliseconds through a Handler created on the calling thread;
     * callers pass 0 for the first load and 1000 for later loads.
     */
    private void checkCache(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasStoragePermission()) {
                    doRequest();
                } else {
                    doRequest();
                }
            }
        }, time);
    }

    /**
     * Needs storage permission. It deletes any row for this riid, type 1 and the current page
     * before saving the new one, so repeated fetches of a page replace its cached copy and record
     * when it was stored.
     */
    private void updateCache(String result) {
        if (!hasStoragePermission()) return;
        //先删除已有的缓存
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", mResultInfoBean.getRiid() + "", "1", mCurrentPage + "");

        MarchCache cache = new MarchCache();
        cache.setDate(new Date());
        cache.setData(result);
        cache.setRid_id(mResultInfoBean.getRiid() + "");
        cache.setType(1);
        cache.setPage(mCurrentPage);
        cache.save();
    }

    /**
     * Reads the first cached row for this riid, type 1 and the current page, and renders it
     * through updateUI, which advances the page just as a live response would; with no row nothing
     * changes.
     */
    private void loadCacheData() {
        if (!hasStoragePermission()) return;
        //查询缓存的数据
        List<MarchCache> all = LitePal.where("rid_id = ? and type=? and page=?", mResultInfoBean.getRiid() + "", "1", mCurrentPage + "").find(MarchCache.class);
        if (null != all && all.size() > 0) {
            MarchCache cache = all.get(0);
            updateUI(cache.getData());
        }
    }

    /**
     * A non-empty result appends and moves to the next page. An empty first page shows the empty
     * view, and an empty result on any page turns load-more off.
     */
    private void updateUI(String result) {
        // On page 1 the old rows are cleared first, so a refresh replaces the list instead of
        // appending to it.
        if (mCurrentPage == 1) {
            mList.clear();
            globalAdapter.notifyDataSetChanged();
        }
        List<MatchAmountBean> usableList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (usableList != null && usableList.size() > 0) {
            mList.addAll(usableList);
            globalAdapter.notifyDataSetChanged();
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                globalAdapter.setEmptyView(getmEmptyView());
            }
            if (null != mSmartRefreshLayout) mSmartRefreshLayout.setEnableLoadMore(false);
        }
        refreshComplete();
    }
}
