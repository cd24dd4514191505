/*
 * Lists MatchAmountBean rows under a header, filled page by page from
 * HomePageSubscribe.getLoftList or, after a search, from getSearchLoft. Both requests share
 * mCurrentPage: refresh and search reset it to 1 so the next result replaces the list, and each
 * non-empty result advances it. A search bar sits under the status bar, and as the list scrolls
 * both fade from transparent to opaque white over the first mHeight pixels. Refresh and load-more
 * always go through the unfiltered list request, which is why search turns load-more off.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.app.Activity;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.OfficialShelfDataActivity;

import java.util.List;

/**
 * 主办方
 */

public class OrganizerFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_home_page)
    RecyclerView mRvHomePage;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;

    private OrganizerAdapter mOrganizerAdapter;
    /**
     * Last alpha worked out inside the fade band, from 0 to 255; getAlpha returns it truncated to
     * int.
     */
    private double mAlpha;
    /**
     * 标记当前滑动的高度
     */
    private int mScrollUnm = 0;
    /**
     * 定义渐变的高度值
     */
    private int mHeight = 640;

    /**
     * Next page to request, shared by the unfiltered list and by search.
     */
    private int mCurrentPage = 1;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // initView sets the layout manager before initAdapter attaches the adapter; the first
        // request is then posted with no delay.
        initView();
        initAdapter();
        checkCache(0 ,true);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Halts any fling whenever visibility flips either way, so a hidden page stops producing
        // scroll events.
        mRvHomePage.stopScroll();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always reloads the unfiltered list from page 1, even after a search, and
        // undoes search's load-more switch-off.
        mCurrentPage = 1;
        mViewRefresh.setEnableLoadMore(true);
        checkCache(0,false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends the next unfiltered page at mCurrentPage.
        checkCache(0,false);
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
      edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
          // The soft keyboard's search action arrives with a null event; a key press arrives
          // twice, down and up, and only the down triggers a search. Returning false leaves the
          // default handling in place.
          if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
               search(view,edtGlobalSearch.getText().toString().trim());
            }
          }
          return false;
        }
      });
        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v,edtGlobalSearch.getText().toString().trim());
            }
        });
        ivInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the clear icon again.
                edtGlobalSearch.setText("");
            }
        });
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        mRvHomePage.setLayoutManager(new LinearLayoutManager(mContext));
        // The search bar's parent is taken to be a RelativeLayout; its top margin is set to the
        // status bar height so it sits just below it.
        RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) mSearchLayout.getLayoutParams();
        paramsTitle.topMargin = BarUtils.getStatusBarHeight();
        mSearchLayout.setLayoutParams(paramsTitle);
        setRvScrollListener(mRvHomePage, mSearchLayout);
    }

    public int getAlpha() {
        return (int) mAlpha;
    }

    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_organizer_header, mRvHomePage, false);
    }

    /**
     * Blank input only shows a toast. Otherwise the keyboard is hidden, the page reset to 1 so
     * results replace the list, and load-more turned off, since a pull-up would append unfiltered
     * pages to the search results.
     */
    private void search(View v, String content) {
        if (StringUtils.isEmpty(content)){
          toast("请输入搜索内容");
        }else {
            KeyboardUtils.hideSoftInput(v);
            mCurrentPage = 1;
            mViewRefresh.setEnableLoadMore(false);
            doSearch(content);
        }
    }

    private void initAdapter() {
        mOrganizerAdapter = new OrganizerAdapter();
        mOrganizerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // The position is used as an index into the adapter's data list.
              MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                OfficialShelfDataActivity.start(mContext,matchAmountBean);
            }
        });
        // The header is added before the adapter is attached and sits above the rows whether they
        // are replaced or appended.
        mOrganizerAdapter.addHeaderView(getHeaderView());
        mOrganizerAdapter.openLoadAnimation(1);
        mRvHomePage.setAdapter(mOrganizerAdapter);
    }

    /**
     * 设置滚动监听
     */
    private void setRvScrollListener(RecyclerView rvHomePage, View mSearchLayout) {
        rvHomePage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A hidden fragment neither counts scroll nor recolors the activity's status bar.
                if (!isFragmentVisible()) {
                    return;
                }
                // Running total of vertical scroll: dy is positive scrolling down and negative
                // scrolling up, so at the top it returns to about 0.
                mScrollUnm = mScrollUnm + dy;
                if (mScrollUnm <= 0) {
                    // 全透明
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb(0, 255, 255, 255));
                    // 设置头部透明度
                    mSearchLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (mScrollUnm <= mHeight) {
                    // Example: after 320 px of scroll, 320 / 640 = 0.5, so alpha is 127.5 and the
                    // colors use 127 after the int cast.
                    double v = (double) mScrollUnm / mHeight;
                    mAlpha = v * 255;
                    mSearchLayout.setBackgroundColor(Color.argb((int) mAlpha, 255, 255, 255));
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb((int) mAlpha, 255, 255, 255));
                } else {
                    // Past 640 px both stay fully opaque white.
                    mSearchLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * 延迟后请求数据
     *
     * @param ms        延迟时间
     */
    private void checkCache(int ms , boolean isShowDialog) {
        // The Handler is tied to the current thread's looper, so even a 0 ms delay runs doRequest
        // after the current work finishes; isShowDialog is not read here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, ms);
    }

    private void doRequest() {
        // The page number is sent as a string; the raw result goes through updateCache and then
        // updateUI.
        HomePageSubscribe.getLoftList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // loadCacheData has an empty body, so a failure keeps the current rows and only
                // ends the refresh and load-more animations.
                loadCacheData(false);
                refreshComplete();
            }
        }, mContext, false), mCurrentPage + "");
    }

    /**
     * Search results use the same page counter and updateUI path as the unfiltered list, so a
     * first search page replaces the list.
     */
    private void doSearch(String content) {
        HomePageSubscribe.getSearchLoft(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData(false);
                refreshComplete();
            }
        }, mContext, false), content, mCurrentPage + "");
    }

    /**
     * Example: page 1 returns 20 rows, which replace the list, and the page becomes 2; an empty
     * page 2 just ends load-more, with the page still 2. An empty page 1 clears the list, shows
     * the empty view and leaves load-more enabled.
     */
    private void updateUI(String result) {
        List<MatchAmountBean> dataList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (dataList != null && dataList.size() > 0) {
            if (mCurrentPage == 1) {
                mOrganizerAdapter.setNewData(dataList);
            } else {
                mOrganizerAdapter.addData(dataList);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mViewRefresh.setEnableLoadMore(true);
                mOrganizerAdapter.setNewData(null);
                mOrganizerAdapter.setEmptyView(getmEmptyView());
            } else {
                mViewRefresh.finishLoadMore();
            }
        }
        refreshComplete();
    }

    private void loadCacheData(boolean b) {
    }

    private void updateCache(String result) {
    }

    /**
     * Binds each row's club name, address and logo from a MatchAmountBean into item_orgamizer.
     */
    public class OrganizerAdapter extends BaseQuickAdapter<MatchAmountBean ,BaseViewHolder>{

      public OrganizerAdapter() {
        super(R.layout.item_orgamizer);
      }

      @Override
      protected void convert(BaseViewHolder helper, MatchAmountBean item) {
        helper.setText(R.id.tv_season_name , ""+item.getCiclubname());
        String address = item.getAddress();
        // A null or empty address shows a fixed placeholder text instead.
        helper.setText(R.id.tv_sponsor , TextUtils.isEmpty(address) ? "暂无地址信息" : address);
        GlideEngine glideEngine = GlideEngine.createGlideEngine();
        glideEngine.loadImage(mContext,item.getLogopath(),helper.getView(R.id.iv_icon));
      }
    }

}
