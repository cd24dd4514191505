/*
 * Shows a paged list of a club's race analysis entries for one ciid, bound with annotated view
 * fields. Nothing loads until the tab is first visible; then the ciid is read, the list is built
 * and page 1 is requested. mCurrentPage moves on only after a page that has rows. Refresh sets it
 * back to 1 and turns load-more back on. An empty or failed later page turns load-more off, and an
 * empty or failed first page shows the empty view.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.news.AnalysisDetailActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MsgDataAnalysisFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    private String ciid;
    /**
     * The 1-based number of the next page to request. For example, after pages 1 and 2 have loaded
     * it holds 3.
     */
    private int mCurrentPage = 1;
    private GlobalAdapter globalAdapter;
    /**
     * Used only in the row binder to read start times written in this 17-digit form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The ciid is stored under "key_ciid", and initData reads it back with the same key.
     */
    public static MsgDataAnalysisFragment newInstance(String ciid) {
        Bundle bundle = new Bundle();
        bundle.putString("key_ciid", ciid);
        MsgDataAnalysisFragment fragment = new MsgDataAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initData();
        initView();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_analysis_list, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder holder, List<T> dataList, T item, BaseQuickAdapter adapter) {
                        MatchAmountBean dataBean = (MatchAmountBean) item;
                        String riRacingStartTime = dataBean.getRIRacingStartTime();
                        try {
                            // If parsing fails, the raw start string is shown unchanged.
                            riRacingStartTime = TimeUtils.getFriendlyTimeSpanByNow(sdf.parse(riRacingStartTime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        holder.setText(R.id.tv_new_content, dataBean.getRiracingname())
                                .setText(R.id.tv_news_date, riRacingStartTime);
                        // Loads the entry's logo from logopath into the row icon.
                        GlideEngine.createGlideEngine().loadImage(mContext, dataBean.getLogopath(), (ImageView) holder.getView(R.id.iv_news_icon));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) return;
                        MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                        AnalysisDetailActivity.start(mContext, bean);
                    }
                }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        doRequest();
    }

    private void initData() {
        ciid = getArguments().getString("key_ciid");
    }

    private void doRequest() {
        NewsSubscribe.getClubRacingList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed first page shows the empty view. A failed later page keeps the loaded
                // rows and turns load-more off.
                if (mCurrentPage == 1) {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView());
                } else if (mViewRefresh != null) {
                    mViewRefresh.setEnableLoadMore(false);
                }
                refreshComplete();
            }
        }, mContext, false), getUserName(), ciid, String.valueOf(mCurrentPage));
    }

    private void updateUI(String result) {
        List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (beanList != null && beanList.size() > 0) {
            // Page 1 replaces the rows and later pages append. The counter moves on only in this
            // branch.
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(beanList);
            } else {
                globalAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else {
                if (mViewRefresh != null) {
                    // An empty later page means there is no more data, so load-more is turned off.
                    mViewRefresh.setEnableLoadMore(false);
                }
            }
        }
        refreshComplete();
    }

    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_analysis_tab;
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
        // Load-more is turned back on because an earlier empty page may have turned it off.
        mViewRefresh.setEnableLoadMore(true);
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests mCurrentPage, which already points at the next page to load.
        doRequest();
    }
}
