/*
 * Shows a refreshable list of game activity banners and opens a tapped one in LotteryWebActivity.
 * When BaseLazyFragment reports first visibility, the fragment sets up the layout manager, the
 * adapter and a first getgamelist request; pull-to-refresh resets the page to 1 and requests
 * again. updateUI parses the JSON response and either replaces the adapter data or, on an empty
 * page 1, clears it and shows the empty view, and both the success and the failure path end the
 * refresh spinner. A tap builds a play URL and a share URL from the item's ids and the user name.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;

import java.util.List;

public class GameFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    @BindView(R.id.rv_home_page)
    RecyclerView mRvHomePage;
    private OrganizerAdapter mOrganizerAdapter;
    /**
     * Page index that selects replace versus append in updateUI; onRefresh resets it to 1.
     */
    private int mCurrentPage=1;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_game;
    }

    /**
     * Left empty; view setup waits for onFragmentFirstVisible.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Views before adapter and adapter before request, since updateUI writes into
        // mOrganizerAdapter.
        initView();
        initAdapter();
        doRequest();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Stops any fling when visibility changes, so the list does not keep scrolling while
        // hidden.
        mRvHomePage.stopScroll();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setEnableLoadMore(false);
        mRvHomePage.setLayoutManager(new LinearLayoutManager(mContext));

    }

    private void initAdapter() {
        mOrganizerAdapter = new OrganizerAdapter();
        mOrganizerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             GameItemBean item=(GameItemBean) adapter.getData().get(position);
                // Items without an activity URL only show a toast instead of opening the web page.
                if(TextUtils.isEmpty(item.getActivityurl())){
                 toast("活动未开始或已过期");
                }else{
                    String url =item.getActivityurl();
                    String userName = getUserName();
                    int CIid = item.getCiid();
                    String gameid = item.getGameid();
                    String gameplanid = item.getGameplanid();

                    // The share link carries the user as referrer plus the item's ids; e.g. user
                    // "u1", CIid 5, gameid "g" and gameplanid "p" append
                    // "?referrer=u1&CIid=5&gameid=g&gameplanid=p".
                    String shareUrl = item.getShareurl() + "?referrer=" + getUserName() + "&CIid=" + item.getCiid()
                            + "&gameid=" + item.getGameid() + "&gameplanid=" + item.getGameplanid();
                    // The page URL carries the same ids but names the user "username"; since "?"
                    // is appended directly, the base URL must not already carry a query.
                    WebViewInfoBean webViewInfoBean = new WebViewInfoBean("活动", url + "?username=" + userName + "&CIid=" + CIid + "&gameid=" + gameid + "&gameplanid=" + gameplanid);
                    webViewInfoBean.setShareUrl(shareUrl);
                    webViewInfoBean.setShareDes(item.getGamedetails());
                    LotteryWebActivity.start(mContext,webViewInfoBean);
                }
            }
        });
        mOrganizerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRvHomePage.setAdapter(mOrganizerAdapter);
        // The empty view is set up front so the list shows it before the first response.
        mOrganizerAdapter.setEmptyView(getmEmptyView());
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always restarts at page 1 so updateUI replaces rather than appends.
        mCurrentPage=1;
        doRequest();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
    /**
     * 停止刷新&加载更多
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();//传入false表示刷新失败
            mViewRefresh.finishLoadMore();//传入false表示加载失败
        }
    }
    private void doRequest() {
        GameSubscribe.getgamelist(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        updateUI(result);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // Failure only stops the spinner; the shown items stay as they were.
                        refreshComplete();
                    }
                },mContext,false),getUserName());
    }

    private void updateUI(String list) {
        List<GameItemBean> bases = FastJsonTools.getBeanList(list, GameItemBean.class);
        // E.g. 4 items on page 1 replace the list, while 4 on a later page are appended.
        if (bases != null && bases.size() > 0) {
            if (mCurrentPage == 1) {
                mOrganizerAdapter.setNewData(bases);
            } else {
                mOrganizerAdapter.addData(bases);
            }
        } else {
            // An empty page 1 clears the list and re-attaches the empty view; an empty later page
            // only ends load-more.
            if (mCurrentPage == 1) {
                mOrganizerAdapter.setNewData(null);
                mOrganizerAdapter.setEmptyView(getmEmptyView());
            } else {
                mViewRefresh.finishLoadMore();
            }
        }
        refreshComplete();
    }
    /**
     * Inner adapter that binds each row to its banner image only, loaded through GlideEngine.
     */
    public class OrganizerAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {

        public OrganizerAdapter() {
            super(R.layout.item_game);
        }

        @Override
        protected void convert(BaseViewHolder helper, GameItemBean item) {
            ImageView imageIcon = helper.getView(R.id.iv_icon);
            GlideEngine.createGlideEngine().loadImage(mContext, item.getActivityinfoimg(),imageIcon);
        }
    }

}
