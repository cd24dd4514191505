/*
 * Shows one news list that loads page by page from NewsSubscribe.getNewsFlashList and refreshes
 * with pull-down or extends with pull-up. mCurrentPage is shared state: a refresh sets it to 1 so
 * the next result replaces the list, and each non-empty result moves it on by one. Responses are
 * parsed into NewsInfoBean rows, bound with a relative time, title and image, and a tap opens the
 * article in NimWebViewActivity. On first visibility it must build the adapter and read its
 * arguments before the first request, since the request callbacks use both.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.NewsInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 新闻tab1
 */

public class NewsTabOneFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Number of the next page to request; 1 means the result replaces the list, higher numbers
     * append.
     */
    private int mCurrentPage = 1;
    /**
     * Filled from the "key_ciid" argument and sent with every request.
     */
    private String ciidStr;
    private GlobalAdapter globalAdapter;


    /**
     * Stores cird under "key_ciid", the key initData reads back.
     */
    public static NewsTabOneFragment newInstance(String cird) {
        Bundle args = new Bundle();
        args.putString("key_ciid", cird);
        NewsTabOneFragment fragment = new NewsTabOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_news_tab;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // initView creates globalAdapter and initData sets ciidStr before doRequest, whose
        // callbacks and arguments depend on both.
        initView();
        initData();
        doRequest();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        globalAdapter =  RecyclerViewUtils.initLinerToAdapter(mContext,mRecyclerView, R.layout.item_news_list, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder,List<T> data, T bean, BaseQuickAdapter mAdapter) {
                NewsInfoBean newsInfo = (NewsInfoBean) bean;
                // creationtime is parsed as a 17-digit string running from year down to
                // milliseconds, then shown as a span relative to now.
                String timeSpan = TimeUtils.getFriendlyTimeSpanByNow(newsInfo.getCreationtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS"));
                holder.setText(R.id.tv_new_content,newsInfo.getNewstitle())
                      .setText(R.id.tv_news_date,timeSpan);
                GlideEngine glideEngine = GlideEngine.createGlideEngine();
                glideEngine.loadImage(mContext,newsInfo.getNewsimg(),holder.getView(R.id.iv_news_icon));
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that isFastClick reports as too soon after the last one is dropped, so
                // repeated taps do not open the page twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                NewsInfoBean newsInfoBean = (NewsInfoBean) adapter.getData().get(position);
                // The news title and URL serve both as what the web page shows and as what it
                // shares.
                WebViewInfoBean infoBean = new WebViewInfoBean(newsInfoBean.getNewstitle() , newsInfoBean.getNewsurl());
                infoBean
                        .setShareUrl(newsInfoBean.getNewsurl())
                        .setShareTitle(newsInfoBean.getNewstitle())
                        .setShareDes("青鸽网，查询好帮手")
                ;
                NimWebViewActivity.start(mContext, infoBean);
            }
        }, null);
        globalAdapter.openLoadAnimation(1);
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Reads the value newInstance stored under the same key.
        ciidStr = arguments.getString("key_ciid");
        if (TextUtils.isEmpty(ciidStr)){

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A previous empty page may have turned load-more off; a refresh turns it back on and
        // restarts from page 1.
        mViewRefresh.setEnableLoadMore(true);
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No page change here: mCurrentPage already points one past the last page that returned
        // rows.
        doRequest();
    }

    private void doRequest() {
        // Sends the user name, ciidStr and the page number as a string; the result string goes to
        // updateUI.
        NewsSubscribe.getNewsFlashList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed first page clears the list and shows the empty view; a failed later
                // page stops further load-more, keeping the rows already shown.
                if (mCurrentPage == 1) {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("当前没有快讯"));
                } else if (mViewRefresh != null) {
                    mViewRefresh.setEnableLoadMore(false);
                }
                refreshComplete();
            }
        }, mContext, false), getUserName(), ciidStr, String.valueOf(mCurrentPage));
    }

    /**
     * Example: a refresh returns 10 rows, so they replace the list and the page becomes 2; a
     * pull-up then gets an empty page 2, so load-more is turned off and the page stays 2.
     */
    private void updateUI(String result) {
        List<NewsInfoBean> beanList = FastJsonTools.getBeanList(result, NewsInfoBean.class);
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(beanList);
            } else {
                globalAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("当前没有快讯"));
            } else if (mViewRefresh != null) {
                mViewRefresh.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }



    /**
     * Both spinners are finished since either a refresh or a load-more may have started this
     * request; the null check covers a response arriving after unbind cleared mViewRefresh.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

}
