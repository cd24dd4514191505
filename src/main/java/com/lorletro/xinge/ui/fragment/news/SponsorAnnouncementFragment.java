/*
 * Shows a paged news list for one club type in a pull-to-refresh layout, plus an ad strip as the
 * list header for club types "0", "1" and "2". Every list response goes through updateUI, which
 * replaces or appends rows and advances mCurrentPage. Refresh restarts at page 1 and re-enables
 * load-more, while an empty or failed later page disables it. Ad data arrives through its own
 * request, and taps on ads are routed by jump type.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.live.NoticeInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.entity.MainClassItem;
import com.lorletro.xinge.module.main.adapter.MainClassFragmentAdapter;
import com.lorletro.xinge.module.main.adapter.MainNewsADAdapter;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;

import java.util.List;

public class SponsorAnnouncementFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds news rows as MainClassItem wrappers; the ad header, when present, is attached to this
     * same adapter.
     */
    private MainClassFragmentAdapter mainFragmentAdapter;

    private static final String KEY_CLUBTYPE = "mclubtype";

    /**
     * Next page to request: starts at 1, grows only after a non-empty page is shown, and refresh
     * resets it to 1.
     */
    private int mCurrentPage = 1;

    /**
     * Puts the club type in the arguments, which is the only place initData reads it from.
     */
    public static SponsorAnnouncementFragment newInstance(String mClubtype) {
        Bundle b = new Bundle();
        b.putString(KEY_CLUBTYPE, mClubtype);
        SponsorAnnouncementFragment fragment = new SponsorAnnouncementFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * "recommend" selects the recommended-news request, "0", "1" and "2" also add the ad header,
     * and other values go to the club news request as they are.
     */
    private String clubtype;
    /**
     * Created only by initHeaderAdapter, so it stays null for club types without a header.
     */
    private MainNewsADAdapter headerAdapter;

    @Override
    protected void init(Bundle arguments) {
        // initView must run first because it creates mainFragmentAdapter, and initData must
        // precede doRequest and initHeader because both branch on clubtype.
        initView();
        initData();
        doRequest();
        initHeader();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        mainFragmentAdapter = new MainClassFragmentAdapter(null);
        mainFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MainClassItem item = (MainClassItem) adapter.getData().get(position);
                // Only NoticeInfoBean content with a non-empty notice URL opens; anything else
                // shows a toast and stops.
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    toast("当前信息已过期");
                    return;
                }
                NoticeInfoBean mainClassBean = (NoticeInfoBean) item.getContent();
                if (mainClassBean == null || TextUtils.isEmpty(mainClassBean .getNoticeurl())) {
                    toast("当前信息已过期");
                    return;
                }
                WebViewInfoBean bean = new WebViewInfoBean(mainClassBean.getNoticetitle(),mainClassBean.getNoticeurl());
                // The notice URL is both the page to load and the share link; ciid becomes text by
                // string concatenation.
                bean.setShareUrl(mainClassBean.getNoticeurl())
                        .setShareTitle(mainClassBean.getNoticetitle())
                        .setShareDes("飞羽平台，查询好帮手")
                        .setCIIDStr(mainClassBean.getCiid()+"")
                        .setSponsorUsername(mainClassBean.getUsername());
                NimWebViewActivity.start(mContext,bean);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mainFragmentAdapter);
    }

    private void initHeader(){
        // onRefresh repeats this club-type test before calling getADData, which keeps it from
        // using a null headerAdapter.
        if(TextUtils.equals(clubtype,"0") || TextUtils.equals(clubtype,"1") || TextUtils.equals(clubtype,"2")){
            initHeaderAdapter();
            // Keeps the header visible while the empty view is shown, so ads still appear when the
            // news list is empty.
            mainFragmentAdapter.setHeaderAndEmpty(true);
            // The header is inflated without a parent and gets its inner list adapter before it is
            // attached to the main adapter.
            View header = getLayoutInflater().inflate(R.layout.header_public_shelf, null);
            RecyclerView rcyList = header.findViewById(R.id.rcy_list);
            rcyList.setAdapter(headerAdapter);
            mainFragmentAdapter.setHeaderView(header);
            getADData();


        }
    }

    private void getADData() {
        // A non-empty ad list replaces the header rows, a null or empty result clears them, and a
        // fault leaves the rows already shown.
        OnSuccessAndFaultSub successAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<AdInfoBean> beanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (beanList != null && beanList.size() > 0) {
                    headerAdapter.setNewData(MainClassItem.service2LocalAD(beanList));
                }else{
                    headerAdapter.setNewData(null);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        });

        HomePageSubscribe.getSponsorAD(successAndFaultSub,getUserName(), clubtype);
    }

    private void initHeaderAdapter(){
        headerAdapter  = new  MainNewsADAdapter(null);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MainClassItem item = (MainClassItem) adapter.getData().get(position);
                if (!(item.getContent() instanceof AdInfoBean)) {
                    toast("当前信息已过期");
                    return;
                }
                AdInfoBean mainClassBean = (AdInfoBean) item.getContent();
                if (mainClassBean == null) {
                    toast("当前信息已过期");
                    return;
                }
                // Without a jump type the ad opens its URL in a plain web view if it has one;
                // otherwise the tap does nothing.
                String url = mainClassBean.getHttpurl();
                if(TextUtils.isEmpty(mainClassBean.getJumptype())){
                    if(!TextUtils.isEmpty(url)){
                        NimWebViewActivity.start(mContext,new WebViewInfoBean(url));
                    }
                    return;
                }
                //跳转类型:101、网页  102、主办方详情  103、赛事详情
                switch (mainClassBean.getJumptype()) {
                    case "101":
                        if(!TextUtils.isEmpty(url)){
                            WebViewInfoBean bean = new WebViewInfoBean(url);
                            bean.setShareUrl(url);
                            bean.setRealtimeshare(mainClassBean.isRealtimeshare());
                            NimWebViewActivity.start(mContext,bean);
                        }
                        break;
                    case "102":
                        // Organizer details open from the ad's ciid as text and its username.
                        OrganizerDetailsActivity.start(mContext,mainClassBean.getCiid()+"",mainClassBean.getUsername());
                        break;

                    case "103":
                        // The event page takes a MatchAmountBean, so one is built carrying only
                        // the ad's ciid and riid.
                        MatchAmountBean matchItemBean = new MatchAmountBean();
                        matchItemBean.setCiid(mainClassBean.getCiid());
                        matchItemBean.setRiid(mainClassBean.getRiid());
                        EventDetailsActivity.start(mContext, matchItemBean);
                        break;

                }

            }
        });
    }

    private void initData() {

        Bundle arguments = getArguments();
        clubtype = arguments.getString(KEY_CLUBTYPE);
        if(TextUtils.isEmpty(clubtype)){
            return;
        }
    }

    private void doRequest() {
        // "recommend" calls getNewsRecommend without the club type; other types call
        // getClubNewsInfo with it. Both send mCurrentPage as text.
        if(TextUtils.equals("recommend",clubtype)){
            OnSuccessAndFaultSub successAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {

                    updateUI(result);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    //报错
                    if (mCurrentPage == 1) {
                        // A failed first page clears the list and shows the empty view; a failed
                        // later page turns load-more off until onRefresh turns it back on.
                        mainFragmentAdapter.setNewData(null);
                        mainFragmentAdapter.setEmptyView(getmEmptyView("当前没有新闻"));

                    } else {
                        if (mViewRefresh != null) {
                            mViewRefresh.setEnableLoadMore(false);
                        }
                    }
                    refreshComplete();

                }
            }, mContext, false);
            HomePageSubscribe.getNewsRecommend(successAndFaultSub, getUserName(), String.valueOf(mCurrentPage));

        }else {
            OnSuccessAndFaultSub successAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    updateUI(result);

                }

                @Override
                public void onFault(String errorMsg, int code) {
                    //报错
                    if (mCurrentPage == 1) {
                        mainFragmentAdapter.setNewData(null);
                        mainFragmentAdapter.setEmptyView(getmEmptyView("当前没有新闻"));

                    } else {
                        if (mViewRefresh != null) {
                            mViewRefresh.setEnableLoadMore(false);
                        }
                    }
                    refreshComplete();

                }
            }, mContext, false);
            //获取新闻
            HomePageSubscribe.getClubNewsInfo(successAndFaultSub, getUserName(), clubtype, String.valueOf(mCurrentPage));

        }
    }

    private void updateUI(String result){
        List<NoticeInfoBean> beanList = FastJsonTools.getBeanList(result, NoticeInfoBean.class);
        // No data leaves mCurrentPage unchanged: page 1 shows the empty view, and a later page
        // disables load-more.
        if (beanList == null || beanList.size() <= 0) {
            //暂无更多数据
            if (mCurrentPage == 1) {
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView("当前没有新闻"));
            } else {
                mViewRefresh.setEnableLoadMore(false);
            }
            refreshComplete();
            return;
        }
        // Page 1 replaces all rows and later pages append. Example: after pages 1 and 2 load,
        // mCurrentPage is 3; a refresh sets it to 1 and the next response replaces the list.
        if (mCurrentPage == 1) {
            mainFragmentAdapter.setNewData(MainClassItem.service2Local(beanList));
        } else {
            mainFragmentAdapter.addData(MainClassItem.service2Local(beanList));
        }
        mCurrentPage++;
        refreshComplete();
    }

    /**
     * The same request path serves pull-to-refresh and load-more, so both indicators are stopped;
     * nothing happens while mViewRefresh is null.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_sponsor_announcement;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more may have been disabled by an empty or failed page, so it is re-enabled before
        // restarting at page 1; ads reload only for club types with a header.
        mViewRefresh.setEnableLoadMore(true);
        mCurrentPage = 1;
        if(TextUtils.equals(clubtype,"0") || TextUtils.equals(clubtype,"1") || TextUtils.equals(clubtype,"2")){
            getADData();
        }
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mCurrentPage already points at the page after the last one shown.
        doRequest();

    }


    @Override
    public void toTop() {
        if (mRecyclerView != null) {
            // Smoothly scrolls back to the first row, only while the list view is set.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
