/*
 * Shows a ranked list of sponsor entries from the server, with a rotating ad banner above it and a
 * follow button on each row. init registers for EventBus, builds the views, reads the menu bean
 * and starts the list and banner requests. A follow or unfollow call posts an EBFocusClub event
 * after the server accepts it. This fragment receives that event too: it patches the matching row
 * and reloads the whole list. Pull-to-refresh reloads the list. The adapter reads menuBean while
 * binding rows, so menuBean must be set before any data arrives.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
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
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.home.LeaderboardMenuBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.bean.match.SponsorDetailsBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaderboardPopularListFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.view_home_banner)
    Banner mViewBanner;
    private LeaderboardMenuBean menuBean;
    /**
     * Bundle key shared by newInstance, which writes the menu bean, and initData, which reads it
     * back.
     */
    private static final String KEY_MENUBEAN = "menubean";

    /**
     * The fragment must be created here. initData calls getArguments() without a null check, so an
     * instance built any other way has no arguments to read.
     */
    public static LeaderboardPopularListFragment newInstance(LeaderboardMenuBean leaderboardMenuBean){
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MENUBEAN,leaderboardMenuBean);
        LeaderboardPopularListFragment leaderboardPopularListFragment = new LeaderboardPopularListFragment();
        leaderboardPopularListFragment.setArguments(bundle);

        return leaderboardPopularListFragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initView creates the adapter that the request callbacks fill, and
        // initData sets menuBean before any row is bound.
        initView();
        initData();
        doRequest();
        getHomeBanner();
    }

    @Override
    protected int setLayout(LayoutInflater mInflater) {
        return R.layout.fragment_leaderboard_popular_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so a destroyed fragment stops getting follow
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅 取消关注
    public void Event(EBFocusClub focusClub) {
        if (focusClub != null) {
            if (focusClub.ciid != 0) {
                if (focusClub.focusCode == 0) {
                    List<SponsorDetailsBean> data = mainFragmentAdapter.getData();
                    int index = 0;
                    for (SponsorDetailsBean sponsorDetailsBean : data) {
                        if (sponsorDetailsBean.getCiid() == focusClub.ciid) {
                            sponsorDetailsBean.setFollowed(focusClub.focusCode == 1);
                            break;
                        } else {
                            ++index;
                        }
                    }
                    mainFragmentAdapter.notifyItemChanged(index);
                }
            }
        }
        doRequest();
    }

    /**
     * Created in initView; the request callbacks, the event handler and the click listeners all
     * use it.
     */
    private LeaderboardPopularAdapter mainFragmentAdapter;

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        // Load-more stays off, so only pull-to-refresh reloads the list, and each request replaces
        // the whole list.
        mViewRefresh.setEnableLoadMore(false);
        mainFragmentAdapter = new LeaderboardPopularAdapter();
        mainFragmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A rapid repeated tap is dropped, so one press cannot send two follow calls.
            if (ClickUtils.isFastClick()){
                return;
            }
            SponsorDetailsBean masterDetailBean = (SponsorDetailsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_focus:
                    // The row's followed flag chooses the server call. The button changes only
                    // after success, through the posted event and the reload.
                    if (masterDetailBean.followed()) {
                        cancelFocus(masterDetailBean.getCiid());
                    } else {
                        focus(masterDetailBean.getCiid());
                    }
                    break;
                default:
            }
        });
        mainFragmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()){
                return;
            }
            SponsorDetailsBean masterDetailBean = (SponsorDetailsBean) adapter.getData().get(position);
            // Opens the organizer page using the row's ciid as a string and its username.
            OrganizerDetailsActivity.start(mContext,masterDetailBean.getCiid() + "",masterDetailBean.getUsername());
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mainFragmentAdapter);

        //设置banner轮播间隔
        mViewBanner.setDelayTime(5000);
        //设置banner点击跳转
        mViewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ClickUtils.isFastClick()){
                    return;
                }
                // The click position indexes mBannerBeanList. The guard covers a click before the
                // ad list loads or after a shorter list has replaced it.
                if (mBannerBeanList==null || mBannerBeanList.size() <= position){
                    return;
                }
                AdInfoBean adInfoBean = mBannerBeanList.get(position);
                // Jump codes: 101 opens the ad's URL in a web view, 102 opens the organizer page,
                // 103 opens event details built from ciid and riid. Any other code does nothing.
                // An empty code falls back to opening the URL when one is present.
                if (!TextUtils.isEmpty(adInfoBean.getJumptype())){
                    switch (adInfoBean.getJumptype()){
                        case "101":
                            if (!TextUtils.isEmpty(adInfoBean.getHttpurl())){
                                NimWebViewActivity.start(mContext,new WebViewInfoBean(adInfoBean.getHttpurl()));
                            }
                            break;
                        case "102":
                            OrganizerDetailsActivity.start(mContext,adInfoBean.getCiid()+"",adInfoBean.getUsername());
                            break;
                        case "103":
                            MatchAmountBean matchAmountBean = new MatchAmountBean();
                            matchAmountBean.setCiid(adInfoBean.getCiid());
                            matchAmountBean.setRiid(adInfoBean.getRiid());
                            EventDetailsActivity.start(mContext,matchAmountBean);
                            break;
                    }
                } else {
                    if (!TextUtils.isEmpty(adInfoBean.getHttpurl())){
                        NimWebViewActivity.start(mContext,new WebViewInfoBean(adInfoBean.getHttpurl()));
                    }
                }
            }
        });
    }

    private void initData() {
        // Parcelable written by newInstance; the adapter's convert reads it for the menu type.
        menuBean = getArguments().getParcelable(KEY_MENUBEAN);
    }

    /**
     * Fetches the list for the current user. Success goes through updateUI. A failure clears the
     * rows and shows the empty view. Both paths stop the refresh spinner.
     */
    private void doRequest() {
        HeadSubscribe.getfansnum(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {
                                updateUI(result);
                            }
                            @Override
                            public void onFault(String errorMsg, int code) {
                                mainFragmentAdapter.setNewData(null);
                                mainFragmentAdapter.setEmptyView(getmEmptyView());
                                refreshComplete();
                            }
                        }, mContext, false),
                getUserName());
    }

    /**
     * Parses the JSON into sponsor rows. A null or empty result shows the empty view instead of
     * keeping stale rows.
     */
    private void updateUI(String result) {
        List<SponsorDetailsBean> sponsorDetailsBeans = FastJsonTools.getBeanList(result, SponsorDetailsBean.class);
        if (sponsorDetailsBeans != null && sponsorDetailsBeans.size() > 0) {
            mainFragmentAdapter.setNewData(sponsorDetailsBeans);
        } else {
            mainFragmentAdapter.setNewData(null);
            mainFragmentAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }

    /**
     * The view field is null after unbind, so a late reply skips it. Both animations are finished
     * because the same request serves refresh and load-more.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    /**
     * The null check covers calls made after the views are unbound.
     */
    @Override
    public void toTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Kept in the same order as the banner images, so a banner click position maps straight to its
     * ad.
     */
    private List<AdInfoBean> mBannerBeanList;
    //请求banner广告
    private void getHomeBanner(){
        HeadSubscribe.getrankingadvertising(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {
                                // Assigned even when empty or null; the click handler guards for
                                // both.
                                mBannerBeanList = FastJsonTools.getBeanList(result,AdInfoBean.class);
                                if (mBannerBeanList == null || mBannerBeanList.size() <= 0){
                                    return;
                                }
                                List<String> imageList = new ArrayList<>();
                                for (AdInfoBean infoBean : mBannerBeanList){
                                    imageList.add(infoBean.getNoticeimg1());
                                }
                                // A reply can arrive after unbind has set the view fields to null.
                                if (mViewBanner != null) {
                                    // Images are in ad order. For example, ads [a, b] show a's
                                    // image first, and a click at position 1 resolves to b.
                                    mViewBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                                }
                            }

                            // A failed request is ignored, and the banner keeps whatever images it
                            // already shows.
                            @Override
                            public void onFault(String errorMsg, int code) {

                            }
                        }),getUserName());
    }

    /**
     * Posts focusCode 1 on success. Event does not patch a row for code 1, so the button updates
     * through the list reload that Event starts.
     */
    private void focus(int userId) {
        NewsSubscribe.userFocusClub(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {
                                EBFocusClub followInfoBean = new EBFocusClub();
                                followInfoBean.ciid = userId;
                                followInfoBean.focusCode = 1;// 1关注成功，0取消关注
                                EventBus.getDefault().post(followInfoBean);
                                toast("关注成功");
                            }

                            @Override
                            public void onFault(String errorMsg, int code) {
                                toast("关注失败");
                            }
                        }),
                getUserName(),
                userId + "");
    }

    /**
     * Posts the event without setting focusCode. Event patches the row only when that field is 0,
     * and reloads the list either way.
     */
    private void cancelFocus(int userId) {
        NewsSubscribe.userUnfollowClub(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        EBFocusClub followInfoBean = new EBFocusClub();
                        followInfoBean.ciid = userId;
                        EventBus.getDefault().post(followInfoBean);
                        toast("取消关注成功");
                    }
                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast("取消关注失败");
                    }
                }),
                getUserName(),
                userId + "");
    }

    /**
     * Inner class, so convert can read the fragment's menuBean and mContext.
     */
    class LeaderboardPopularAdapter extends BaseQuickAdapter<SponsorDetailsBean, BaseViewHolder> {

        public LeaderboardPopularAdapter() {
            super(R.layout.item_leaderboard_popular);
        }

        @Override
        protected void convert(BaseViewHolder helper, SponsorDetailsBean sponsorDetailsBean) {
            // Even positions get the tinted background and odd ones white. addOnClickListener
            // sends tv_focus taps to the item child listener in initView.
            helper.setText(R.id.tv_introduction, sponsorDetailsBean.getIntroduction())
                    .setText(R.id.tv_clubname, sponsorDetailsBean.getCiclubname() + "")
                    .addOnClickListener(R.id.tv_focus)
                .setBackgroundColor(R.id.constraintlayout,helper.getAdapterPosition() % 2 == 0 ?0xfff5f9ff:0xffffffff );
            // 判断是否关注了
            if (sponsorDetailsBean.followed()) {
                // Followed rows show the outlined "查看" style. A tap on them still goes to
                // cancelFocus through the child listener.
                helper.setText(R.id.tv_focus, "查看")
                        .setTextColor(R.id.tv_focus, Color.parseColor("#2474ff"))
                        .setBackgroundRes(R.id.tv_focus, R.drawable.rec14_s1_2474ff_fff);
            } else {
                helper.setText(R.id.tv_focus, "关注")
                        .setTextColor(R.id.tv_focus, 0xffffffff)
                        .setBackgroundRes(R.id.tv_focus, R.drawable.rec14_2474ff);
            }
            //按菜单类型显示排行数据
            if (TextUtils.equals(menuBean.getMenutype(),"1")){
                // Menu type "1" shows the row's fan count. Type "2" shows a fixed string, not a
                // field of the row. Any other type clears the text.
                helper.setText(R.id.tv_recharge_amount,String.format("粉丝:%s",sponsorDetailsBean.getFansnum()));
            } else if (TextUtils.equals(menuBean.getMenutype(),"2")){
                helper.setText(R.id.tv_recharge_amount,String.format("收鸽羽数:%s","12300"));
            } else {
                helper.setText(R.id.tv_recharge_amount,"");
            }

            // Positions 0 to 2 get medal drawables and no text. Later rows show position + 1, so
            // position 3 shows "4". Background 0 removes a medal left over from a recycled view.
            switch (helper.getAdapterPosition()){
                case 0:
                    helper.setBackgroundRes(R.id.tv_master_level,R.drawable.mastertop1)
                            .setText(R.id.tv_master_level,"");
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.tv_master_level,R.drawable.mastertop2)
                            .setText(R.id.tv_master_level,"");
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.tv_master_level,R.drawable.mastertop3)
                            .setText(R.id.tv_master_level,"");
                    break;
                default:
                    helper.setBackgroundRes(R.id.tv_master_level,0)
                            .setText(R.id.tv_master_level,(helper.getAdapterPosition() + 1)+"");
                    break;
            }

            // Loads the sponsor logo into the avatar view through the shared Glide helper.
            GlideEngine.createGlideEngine().loadHeadImage(mContext, sponsorDetailsBean.getLogopath(), (ImageView) helper.getView(R.id.iv_sponsor));

        }
    }

}
