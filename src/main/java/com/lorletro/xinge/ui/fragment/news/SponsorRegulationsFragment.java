/*
 * Shows a paged list of bylaws for one ciid, loading it only when the fragment first becomes
 * visible. onFragmentFirstVisible wires the list and pull-to-refresh, reads the ciid from the
 * arguments and requests page 1. Each response goes through updateUI, which replaces or appends
 * rows and advances mCurrentPage. Refresh restarts at page 1 and re-enables load-more, and an
 * empty or failed later page disables it. Each row shows the title and a relative release time,
 * and a tap opens the item's URL in a web view.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

public class SponsorRegulationsFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    private GlobalAdapter globalAdapter;

    private static final String KEY_CIID = "key_ciid";

    /**
     * Next page to request: starts at 1, grows only after a non-empty page is shown, and refresh
     * resets it to 1.
     */
    private int mCurrentPage = 1;

    /**
     * Puts the ciid in the arguments, the only place initData reads it from.
     */
    public static SponsorRegulationsFragment newInstance(String ciid) {
        Bundle b = new Bundle();
        b.putString(KEY_CIID, ciid);
        SponsorRegulationsFragment fragment = new SponsorRegulationsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private String ciidStr;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // initView must run before doRequest because the response handlers use globalAdapter, and
        // initData must run before it so the request carries the ciid.
        initView();
        initData();
        doRequest();

    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        /**规程列表*/
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_regulation_list, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> data, T object, BaseQuickAdapter adapter) {
                CommDynamic comment = (CommDynamic) object;
                // The release time is parsed with the pattern yyyyMMddHHmmssSSS and shown as a
                // span relative to now.
                String date = TimeUtils.getFriendlyTimeSpanByNow(comment.getReleasetime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS"));
                holder.setText(R.id.tv_new_content, comment.getNewstitle())
                        .setText(R.id.tv_news_date, date);
            }
        }, (adapter, view, position) -> {

            // Ignores the tap when ClickUtils.isFastClick() returns true; otherwise opens the
            // item's URL, which is also the share link, titled with its news title.
            if (ClickUtils.isFastClick()) {
                return;
            }
            CommDynamic item = (CommDynamic) adapter.getData().get(position);
            WebViewInfoBean bean = new WebViewInfoBean(item.getNewstitle(),item.getHttpurl());
            bean.setShareUrl(item.getHttpurl());
            NimWebViewActivity.start(mContext,bean);


        },null);
        globalAdapter.openLoadAnimation(1);
    }

    private void initData() {

        Bundle arguments = getArguments();
        ciidStr = arguments.getString(KEY_CIID);


    }

    private void doRequest() {

        OnSuccessAndFaultSub successAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);

            }

            @Override
            public void onFault(String errorMsg, int code) {
                //报错
                if (mCurrentPage == 1) {
                    // A failed first page clears the list and shows the empty view; a failed later
                    // page turns load-more off until onRefresh turns it back on.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("当前没有规程"));
                } else {
                    mViewRefresh.setEnableLoadMore(false);
                }
                refreshComplete();

            }
        }, mContext, false);
        //获取俱乐部规程
        NewsSubscribe.getBylaws(successAndFaultSub, getUserName(), ciidStr, String.valueOf(mCurrentPage));

    }

    private void updateUI(String result){
        List<CommDynamic> beanList = FastJsonTools.getBeanList(result, CommDynamic.class);
        // No data leaves mCurrentPage unchanged: page 1 shows the empty view and a later page
        // disables load-more.
        if (beanList == null || beanList.size() <= 0) {
            //暂无更多数据
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("当前没有规程"));
            } else {
                mViewRefresh.setEnableLoadMore(false);
            }
            refreshComplete();
            return;
        }
        // Page 1 replaces all rows, later pages append. Example: pages 1 and 2 loaded leave
        // mCurrentPage at 3, so the next load-more asks for page 3.
        if (mCurrentPage == 1) {
            globalAdapter.setNewData(beanList);
        } else {
            globalAdapter.addData(beanList);
        }
        mCurrentPage++;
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
        return R.layout.fragment_sponsor_regulations;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which an empty or failed page may have switched off, before
        // restarting at page 1.
        mViewRefresh.setEnableLoadMore(true);
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();

    }

}
