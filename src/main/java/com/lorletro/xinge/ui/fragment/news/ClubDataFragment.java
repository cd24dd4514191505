/*
 * Shows a paged list of club entries with a search box, loading each page from the network and
 * putting a date header above a row whenever its date differs from the row above. The first
 * visible pass wires the views and adapter, then sends the first plain-list request. Refresh,
 * load-more and the search box all end in doRequest or doSearch. Both read mCurrentPage and pass
 * their result to updateUI, which replaces the list on page 1, appends otherwise, and moves the
 * page on after any non-empty page.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.ui.activity.home.OfficialShelfDataActivity;

import java.util.List;

/**
 * Club data list, paged, with keyword search. Pull-to-refresh reuses the plain listing or the
 * search, depending on whether the search box holds text; load-more continues the one shown.
 */
public class ClubDataFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number sent with the next request: reset to 1 by refresh or a new search and raised by
     * one in updateUI after each non-empty response, so once page 1 returns rows, load-more asks
     * for "2".
     */
    private int mCurrentPage = 1;

    /** Keywords of the search the list shows, or empty for the plain listing. */
    private String mKeywords = "";

    /**
     * The view fields below are filled in by ClubDataFragment_ViewBinding, which looks each one up
     * by id and casts it to the declared type.
     */
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_home_page)
    RecyclerView mRvHomePage;

    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;

    /**
     * Created in initAdapter; updateUI writes into it, so a response must not be handled before
     * initAdapter has run.
     */
    private ClubDataAdapter mOrganizerAdapter;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_club_data;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Order matters: listeners and layout manager first, then the adapter, and only then the
        // first request, whose response is written into the adapter.
        initView();
        initAdapter();
        // Posts the first plain-list request for page 1 rather than calling doRequest directly.
        checkCache(0, true);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the result replaces the list rather than appending. Load-more is
        // turned back on after an empty first page turned it off.
        mCurrentPage = 1;
        mViewRefresh.setEnableLoadMore(true);
        String keywords = edtGlobalSearch.getText().toString().trim();
        mKeywords = keywords;
        if (TextUtils.isEmpty(keywords))
            checkCache(0, false);
        else
            doSearch(keywords);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the current page and the listing or search it belongs to, whatever the box holds
        // now.
        String keywords = mKeywords;
        if (TextUtils.isEmpty(keywords))
            checkCache(0, false);
        else
            doSearch(keywords);
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete icon shows only while the box holds text; clearing the box through
                // the icon runs this again and hides it.
                ivInputDelete.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Acts on the search action, or when a key event comes with the action. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                    // The text is trimmed, so input made only of spaces counts as empty and search
                    // rejects it.
                    search(view, edtGlobalSearch.getText().toString().trim());
                }
                return false;
            }
        });

        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, edtGlobalSearch.getText().toString().trim());
            }
        });

        ivInputDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only clears the box; the list keeps the last search until a refresh, which then
                // finds the box empty and reloads the plain listing.
                edtGlobalSearch.setText("");
            }
        });

        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvHomePage.setLayoutManager(linearLayoutManager);
    }

    private void search(View v, String keywords) {
        // Empty keywords only show a toast; page, keywords and list stay as they were.
        if (StringUtils.isEmpty(keywords)) {
            toast("请输入搜索内容");
            return;
        }

        // The keyboard is hidden before the request so it does not cover the new results.
        KeyboardUtils.hideSoftInput(v);
        mCurrentPage = 1;
        mKeywords = keywords;
        // A fresh search turns load-more back on, as onRefresh does, after an empty first page
        // turned it off.
        mViewRefresh.setEnableLoadMore(true);
        doSearch(keywords);
    }

    /**
     * Binds one MatchAmountBean per row and decides whether the row shows a date header by
     * comparing its date with the previous row's.
     */
    public class ClubDataAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public ClubDataAdapter() {
            super(R.layout.item_club_data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            helper.setText(R.id.tv_season_name, "" + item.getCiclubname());
            helper.setText(R.id.tv_sponsor, item.getRiracingname());
            String totalRiderNum = "" + item.getEntryAmount();
            helper.setText(R.id.tv_number, SpannableUtils.colorSizeStyle("上笼羽数：", totalRiderNum, 0xfffa862a, 14, Typeface.BOLD));
            // isEnd is tested before isProcessing, so an item for which both hold is shown as
            // finished; when neither holds, the pending label is used.
            if (item.isEnd()) {
                helper.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, 0xff666666).setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_666);
            } else if (item.isProcessing()) {
                helper.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, 0xfffa862a).setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_fa862a);
            } else {
                helper.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, 0xff666666).setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_666);
            }
            String imagePath = item.getLogopath();
            GlideEngine.createGlideEngine().loadImage(mContext, imagePath, helper.getView(R.id.iv_icon));

            //根据当前item日期与上一个item日期悬浮顶部
            int position = helper.getLayoutPosition();
            // Neighbours are read from getData by layout position. The first row always gets a
            // header, and later rows get one only when their date prefix from getYMD differs from
            // the row above.
            int lastPosition = position - 1;
            List<MatchAmountBean> data = getData();
            String date = data.get(position).getRIRacingStartTime();
            String ymd = getYMD(date);
            if (lastPosition != (-1)) {
                String lastDate = data.get(lastPosition).getRIRacingStartTime();
                String lastYmd = getYMD(lastDate);
                if (TextUtils.equals(ymd, lastYmd)) {//上个item的日期与当前item一致，不悬浮
                    helper.setGone(R.id.tv_date, false);
                } else {//不一致悬浮
                    helper.setText(R.id.tv_date, ymd).setGone(R.id.tv_date, true);
                }
            } else {//第一个悬浮
                helper.setText(R.id.tv_date, ymd).setGone(R.id.tv_date, true);
            }
        }
    }

    private void initAdapter() {
        mOrganizerAdapter = new ClubDataAdapter();
        mOrganizerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when ClickUtils.isFastClick reports true, which drops that tap.
                if (ClickUtils.isFastClick())
                    return;
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                OfficialShelfDataActivity.start(mContext, bean);
            }
        });
        mOrganizerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRvHomePage.setAdapter(mOrganizerAdapter);
    }


    /**
     * The first ten characters serve as the day key: a 16-character start time yields its first
     * 10, and a string of 9 or fewer characters is returned whole.
     */
    private String getYMD(String date) {
        return date.length() > 9 ? date.substring(0, 10) : date;
    }

    /**
     * Ends both the refresh and load-more indicators, since either may be running; the null check
     * covers a response that arrives after unbind has cleared the views.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Posts doRequest on a new Handler for the calling thread after delay milliseconds; with 0 it
     * runs on a later pass of the message loop rather than at once.
     */
    private void checkCache(int delay, boolean isFirst) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();

            }
        }, delay);
    }

    private void doRequest() {
        // Requests page mCurrentPage of the plain listing, sent as a string. A success goes to
        // updateUI, while a failure ends the indicators and leaves the list and page as they were.
        HomePageSubscribe.getClubData(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                loadCacheData(false);
                refreshComplete();
            }
        }, mContext, false), "" + mCurrentPage);
    }

    private void doSearch(String keywords) {
        // Same flow as doRequest, but against the search call, passing the keywords together with
        // the page.
        HomePageSubscribe.getClubDataSearch(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                loadCacheData(false);
                refreshComplete();
            }
        }, mContext, false), keywords, "" + mCurrentPage);
    }

    private void loadCacheData(boolean isRefresh) {

    }

    private void updateCache(String cache) {

    }

    private void updateUI(String cache) {
        // A null list takes the same branch as an empty page.
        List<MatchAmountBean> list = FastJsonTools.getBeanList(cache, MatchAmountBean.class);
        if (list != null && list.size() > 0) {
            // Page 1 replaces the rows and later pages append; the counter then moves on, so the
            // next load-more asks for the following page.
            if (mCurrentPage == 1) {
                mOrganizerAdapter.setNewData(list);
            } else {
                mOrganizerAdapter.addData(list);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                // An empty first page turns load-more off, clears the rows and shows the
                // empty-state message; refresh or a new search turns load-more back on.
                mViewRefresh.setEnableLoadMore(false);
                mOrganizerAdapter.setNewData(null);
                mOrganizerAdapter.setEmptyView(getmEmptyView("未找到相关公棚动态"));
            } else {
                // An empty later page leaves mCurrentPage unchanged, so the next load-more asks
                // for the same page again.
                mViewRefresh.finishLoadMore();
            }
        }
        refreshComplete();
    }
}
