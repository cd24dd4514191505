/*
 * Builds the home screen: a collapsing header with ad and sponsor carousels, an activity carousel,
 * four shortcut cards, a bonus top-three list, and a two-tab pager of match lists. init finds the
 * views, wires click handlers, creates the pager fragments and then fires network requests. Each
 * request callback replaces a shared list field and rebuilds its carousel or list from it. Click
 * handlers later read the same lists by position, so carousel indices and list indices must stay
 * aligned. Pull-to-refresh and the bottom navigation bar forward to the currently selected pager
 * fragment and re-run the header requests.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzj.gallery.library.views.BannerViewPager;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.MyBonusListActivity;
import com.lorletro.xinge.ui.activity.home.RecentMatchesActivity;
import com.lorletro.xinge.ui.activity.home.SearchPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SearchSponsorActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.lottery.BlessingActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.adapter.home.MasterTopAdapter;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.ui.view.GuideView;
import com.lorletro.xinge.view.MainNavigateTabBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each view field is assigned in initView, so any method touching views must run after it.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {

    private CollapsingToolbarLayout ctl;
    private Toolbar toolbar;

    private Banner mViewBanner;
    private BannerViewPager homeBannerView;

    private Banner viewActivityBanner;
    private CardView cardviewBanner;

    private Banner viewActivitySponsor;
    private CardView cardvActivitySponsor;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;

    /**
     * Pager pages in tab order; index 0 is the "S" list and index 1 the "X" list, matching titles.
     */
    private List<Fragment> fragments;

    /**
     * Last game list from getActivityBanner; position i in viewActivityBanner maps to element i
     * here.
     */
    private List<GameItemBean> activityBeans;

    /**
     * Last ad list from getHomeBanner; homeBannerView page i maps to element i here.
     */
    private List<AdInfoBean> mBannerBeanList;
    /**
     * Last sponsor list from getSponsor, read by position in the viewActivitySponsor click
     * handler.
     */
    private List<AdInfoBean> mSponsorInfos;
    /**
     * Stays null until the sponsor-area request succeeds; getSonsorAreaList hides that null from
     * callers.
     */
    private List<ClubBean> clubBeans;

    private AppBarLayout app_bar_layout;
    private SmartRefreshLayout mViewRefresh;
    private CardView cardView4;
    /**
     * Tab labels, set in init before initView so initViewPagerFragment can hand them to the
     * adapter.
     */
    private String[] titles;
    private RecyclerView rcyList;
    private Group mastertopgroup;
    private MasterTopAdapter masterTop50Adapter;
    private TextView tvTime;
    // time of the last tab reselect, used to detect a double tap
    public long DOUBLE_CLICK = 0L;


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Steps run in a fixed order: initView must find rcyList before initAdapter sets its
        // adapter, and getWebInfo runs last because its callbacks write into views and the adapter
        // created by the two calls before it.
        titles = new String[]{"赛事直播", "训放直播"};
        initSonsorArea();
        initView();
        initAdapter();
        getWebInfo();

        // The guide overlay points at cardView4, which exists only after initView, and its "know"
        // button hides the overlay.
        View view=LayoutInflater.from(mContext).inflate(R.layout.guideview_match,null);
        GuideView guideView=GuideView.Builder.newInstance(mContext)
                .setTargetView(cardView4)
                .setCustomGuideView(view)
                .setDirction(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.RECTANGULAR)   //形状：矩形
                .setRadius(2)                  //引导图边圆角的幅度
                .setBgColor(0XB3000000)              //背景颜色
                .showOnce()
                .build();
        view.findViewById(R.id.tv_know).setOnClickListener(v->guideView.hide());
        guideView.show();
    }

    private void initView() {
        app_bar_layout = mRootView.findViewById(R.id.app_bar_layout);
        ctl = mRootView.findViewById(R.id.ctl);
        toolbar = mRootView.findViewById(R.id.toolbar);
        // The toolbar is resized to the status bar height, so it reserves that strip at the top of
        // the collapsing header.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        toolbar.setLayoutParams(layoutParams);

        mViewBanner = mRootView.findViewById(R.id.view_home_banner);
        homeBannerView = mRootView.findViewById(R.id.view_home_BannerView);
        viewActivityBanner = mRootView.findViewById(R.id.view_activity_banner);
        viewActivitySponsor = mRootView.findViewById(R.id.view_activity_sponsor);
        cardviewBanner = mRootView.findViewById(R.id.cardview_activity_banner);
        cardvActivitySponsor = mRootView.findViewById(R.id.cardview_activity_sponsor);

        mViewRefresh = mRootView.findViewById(R.id.view_refresh);
        mastertopgroup = mRootView.findViewById(R.id.mastertopgroup);
        tvTime = mRootView.findViewById(R.id.tv_time);
        rcyList = mRootView.findViewById(R.id.rcy_list);

        // A refresh reloads the visible pager page and every header section together; the size
        // check keeps the selected tab index inside the fragments list.
        mViewRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (fragments != null && fragments.size() > mTabLayout.getSelectedTabPosition()) {
                    Fragment fragment = fragments.get(mTabLayout.getSelectedTabPosition());
                    if (fragment instanceof MainFreshBaseFragment) {
                        ((MainFreshBaseFragment) fragment).onFragmentRefresh();
                    }
                }
                getWebInfo();
                // finishRefresh with a delay ends the spinner after 1500 ms whether or not the
                // requests have returned yet.
                mViewRefresh.finishRefresh(1500);
            }
        });
        // Only pull-down refresh is used; paging is left to the child fragments.
        mViewRefresh.setEnableLoadMore(false);

        CardView cardView1 = mRootView.findViewById(R.id.cardView1);
        CardView cardView2 = mRootView.findViewById(R.id.cardView2);
        CardView cardView3 = mRootView.findViewById(R.id.cardView3);
        cardView4 = mRootView.findViewById(R.id.cardView4);
        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        cardView3.setOnClickListener(this);
        cardView4.setOnClickListener(this);

        // Both lower carousels share one look: rounded corners, a five-second flip interval and no
        // indicator.
        setBannerInfo(viewActivityBanner);
        setBannerInfo(viewActivitySponsor);

        mViewBanner.setDelayTime(5000);
        mViewBanner.setOffscreenPageLimit(10);
        // A page with an empty link does nothing; otherwise the link opens in the web view and
        // doubles as the share URL.
        homeBannerView.addBannerListener(position -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The size check guards against a click arriving after a refresh replaced the list
            // with a shorter one.
            if (mBannerBeanList != null && mBannerBeanList.size() > position) {
                AdInfoBean beanInfo = mBannerBeanList.get(position);
                String linkurl = beanInfo.getLinkurl();
                if (TextUtils.isEmpty(linkurl)) {
                    return;
                }

                WebViewInfoBean bean = new WebViewInfoBean(linkurl);
                bean.setShareUrl(linkurl);
                bean.setRealtimeshare(beanInfo.isRealtimeshare());
                NimWebViewActivity.start(mContext, bean);
            }
        });
        // Same handling as homeBannerView, but an empty link is still passed to the web view.
        mViewBanner.setOnBannerListener(position -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (mBannerBeanList != null && mBannerBeanList.size() > position) {
                AdInfoBean beanInfo = mBannerBeanList.get(position);
                String linkurl = beanInfo.getLinkurl();
                WebViewInfoBean bean = new WebViewInfoBean(linkurl);
                bean.setShareUrl(linkurl);
                bean.setRealtimeshare(beanInfo.isRealtimeshare());
                NimWebViewActivity.start(mContext, bean);
            }
        });
        // Positions index activityBeans because getActivityBanner adds images in list order.
        viewActivityBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (activityBeans != null && activityBeans.size() > position) {
                    GameItemBean bean = activityBeans.get(position);
                    junmActivityInfo(bean);
                }
            }
        });
        // Positions index mSponsorInfos, filled in the same order as the carousel images.
        viewActivitySponsor.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mSponsorInfos != null && mSponsorInfos.size() > position) {
                    AdInfoBean bean = mSponsorInfos.get(position);
                    junmBannerInfo(bean);
                }
            }
        });

        mTabLayout = mRootView.findViewById(R.id.tablayout);
        mViewPager = mRootView.findViewById(R.id.viewpager);
        // Only tab 0 has its title recolored: blue (0xFF2474FF) when selected, black (0xFF000000)
        // when not.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e("onTabSelected-->" + tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    if (tab.getPosition() == 0) {
                        tvTitle.setTextColor(0xFF2474FF);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.e("onTabUnselected-->" + tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    if (tab.getPosition() == 0) {
                        tvTitle.setTextColor(0xFF000000);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.e("onTabReselected-->" + tab.getPosition());
                if (System.currentTimeMillis() - DOUBLE_CLICK < 2000) {
                    ((MainMatchFragment) fragments.get(tab.getPosition())).scrollTop();
                } else {
                    DOUBLE_CLICK = System.currentTimeMillis();
                }
            }
        });
        initViewPagerFragment();

        // The bottom-bar hook is installed only when the host is MainActivity; otherwise this
        // fragment never reacts to bottom-tab taps.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // Only bottom tab 0, this home tab, scrolls the currently selected pager page
                    // back to its top.
                    if (viewHolder.tabIndex == 0) {
                        if (fragments != null && fragments.size() > mTabLayout.getSelectedTabPosition()) {
                            Fragment fragment = fragments.get(mTabLayout.getSelectedTabPosition());
                            if (fragment instanceof MainFreshBaseFragment) {
                                ((MainFreshBaseFragment) fragment).toTop();
                            }
                        }
                    }

                }
            });
        }
    }

    private void initAdapter() {
        masterTop50Adapter = new MasterTopAdapter();
        // Tapping any bonus row switches the host's bottom bar to tab index 2 instead of opening a
        // row-specific screen.
        masterTop50Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).mNavigateTabBar.setCurrentSelectedTab(2);
                }
            }
        });
        rcyList.setAdapter(masterTop50Adapter);
    }


    /**
     * Called from init and on every pull-to-refresh: the top ad banner, the sponsor and activity
     * banners and the bonus top three.
     */
    private void getWebInfo() {
        getHomeBanner();
        getSponsor();
        getActivityBanner();
        getBonusTop50();
    }


    /**
     * 奖金榜 前三名
     */
    private void getBonusTop50() {
        // Shows at most the first three entries; an empty or unparseable result hides the whole
        // bonus group.
        HeadSubscribe.getbonuslist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int TAG) {
                List<MatchAmountBean> matchAmountBeans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (matchAmountBeans != null && matchAmountBeans.size() > 0) {
                    List<MatchAmountBean> listManners = new ArrayList<>();
                    try {
                        // Caps the slice at the list length, e.g. 5 entries give subList(0, 3) and
                        // 2 entries give subList(0, 2). The slice is a view backed by
                        // matchAmountBeans.
                        int end = Math.min(3, matchAmountBeans.size());
                        listManners = matchAmountBeans.subList(0, end);
                    } catch (Exception e) {
                    }
                    masterTop50Adapter.setNewData(listManners);
                    StringBuilder sb = new StringBuilder();
                    try {
                        // Reads the month from characters 5–6 and the day from characters 8–9 of
                        // the start time, so the text must be at least 10 characters long. A
                        // leading zero is dropped from the month only, so month digits 07 become 7
                        // while day digits keep their zero.
                        String riRacingStartTime = listManners.get(0).getRIRacingStartTime();
                        sb.append(riRacingStartTime.substring(5, 7));
                        if (sb.indexOf("0") == 0) {
                            sb.delete(0, 1);
                        }
                        sb.append("月");
                        sb.append(riRacingStartTime.substring(8, 10));
                        sb.append("日");
                    } catch (Exception e) {
                    }
                    tvTime.setText(String.format("%s奖金榜", sb.toString()));
                    mastertopgroup.setVisibility(View.VISIBLE);
                } else {
                    mastertopgroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int TAG) {

            }
        }), getUserName(), null, null, null);
    }


    /**
     * 跳转赞助商广告图
     */
    private void junmBannerInfo(AdInfoBean bean) {
        // jumptype selects the target. 101 opens httpurl in the web view with sharing, 102 opens
        // the organizer page, 103 opens match details built from ciid and riid, and any other
        // non-empty code does nothing. An empty jumptype falls back to opening httpurl without
        // share settings.
        String jumpUrl = bean.getHttpurl();

        if (!TextUtils.isEmpty(bean.getJumptype())) {
            switch (bean.getJumptype()) {
                case "101"://H5 APP webview
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        WebViewInfoBean webViewInfoBean = new WebViewInfoBean(jumpUrl);
                        webViewInfoBean.setShareUrl(jumpUrl);
                        webViewInfoBean.setRealtimeshare(bean.isRealtimeshare());
                        NimWebViewActivity.start(mContext, webViewInfoBean);
                    }
                    break;
                case "102"://主办方主页
                    // Concatenating with "" turns the ciid into its string form for the organizer
                    // screen.
                    OrganizerDetailsActivity.start(mContext, "" + bean.getCiid(), bean.getUsername());
                    break;
                case "103"://比赛详情(参数单位ID 赛事ID)
                    // Only ciid and riid are filled in; the details screen receives an otherwise
                    // empty bean.
                    MatchAmountBean detailsInfoBean = new MatchAmountBean();
                    detailsInfoBean.setCiid(bean.getCiid());
                    detailsInfoBean.setRiid(bean.getRiid());
                    EventDetailsActivity.start(mContext, detailsInfoBean);
                    break;
                default:
                    break;
            }
        } else {
            if (!TextUtils.isEmpty(jumpUrl)) {
                NimWebViewActivity.start(mContext, new WebViewInfoBean(jumpUrl));
            }
        }
    }

    private void junmActivityInfo(GameItemBean info) {
        // Lottery and blessing games open their own screens; otherwise an empty activity URL
        // shows a toast instead of opening a page.
        if (ComConstants.GAMEPLANID_LOTTERY.equals(info.getGameplanid())) {
            LotteryActivity.start(mContext, info);
        } else if (ComConstants.GAMEPLANID_BLESSING.equals(info.getGameplanid())) {
            BlessingActivity.start(mContext, info);
        } else if (TextUtils.isEmpty(info.getActivityurl())) {
            toast("活动未开始或已过期");
        } else {
            // Appends user and game parameters in the order username, CIid, gameid, gameplanid.
            // The separator depends on the URL: one with no '?' gets "?username=", and one that
            // already has a query gets "&username=".
            StringBuilder builder = new StringBuilder();
            builder.append(info.getActivityurl());
            if (info.getActivityurl().contains("?")) {
                builder.append("&username=");
            } else {
                builder.append("?username=");
            }
            builder.append(getUserName()).append("&CIid=");
            builder.append(info.getCiid()).append("&gameid=");
            builder.append(info.getGameid()).append("&gameplanid=");
            builder.append(info.getGameplanid());
            WebViewInfoBean bean = new WebViewInfoBean(info.getGamename(), builder.toString());

            // The share link is built the same way but names the current user as "referrer"
            // instead of "username". If no share URL is given, the bean carries no share URL or
            // description.
            String shareurl = info.getShareurl();
            if (!TextUtils.isEmpty(shareurl)) {
                StringBuilder sharebuilder = new StringBuilder();
                sharebuilder.append(shareurl);
                if (shareurl.contains("?")) {
                    sharebuilder.append("&referrer=");
                } else {
                    sharebuilder.append("?referrer=");
                }
                sharebuilder.append(getUserName()).append("&CIid=");
                sharebuilder.append(info.getCiid()).append("&gameid=");
                sharebuilder.append(info.getGameid()).append("&gameplanid=");
                sharebuilder.append(info.getGameplanid());
                bean.setShareUrl(sharebuilder.toString());
                bean.setShareDes(info.getGamedetails());
            }
            LotteryWebActivity.start(mContext, bean);
        }
    }

    /**
     * setRoundView is given a radius of 8.0F; the delay is in milliseconds.
     */
    private void setBannerInfo(Banner view) {
        setRoundView(view, 8.0F);
        view.setDelayTime(5000);
        view.setBannerStyle(BannerConfig.NOT_INDICATOR);
    }

    /**
     * 获取赞助方 广告
     */
    public void initSonsorArea() {
        // The response is only stored in clubBeans; nothing on this screen is redrawn. A failure
        // leaves the previous value in place.
        HomePageSubscribe.getSponsorArea(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int TAG) {
                clubBeans = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int TAG) {

            }
        }), getUserName());
    }

    /**
     * Callers always receive a list; before the first successful response, or when parsing yields
     * null, it is a new empty list.
     */
    public List<ClubBean> getSonsorAreaList() {
        if (clubBeans != null) {
            return clubBeans;
        }
        return new ArrayList<>();
    }

    private void initViewPagerFragment() {
        // Uses the child fragment manager so the pages live inside this fragment rather than the
        // activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(MainMatchFragment.newInstance("S"));
        fragments.add(MainMatchFragment.newInstance("X"));

        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // With a limit of 6 and only two pages, both stay alive, so switching tabs keeps each
        // list's state.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so titles must be set on
        // the adapter before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any screen is opened.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.cardView1:
                RecentMatchesActivity.start(mContext);
                break;
            case R.id.cardView2:
                SearchSponsorActivity.start(getActivity());
                break;
            case R.id.cardView3:
                SearchPigeonActivity.start(getActivity());
                break;
            case R.id.cardView4:
                MyBonusListActivity.start(mContext);
                break;
        }
    }

    /**
     * 获取轮播广告
     */
    private void getHomeBanner() {
        HomePageSubscribe.getAdList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int TAG) {
                // The field is replaced even when the result is null or empty. Clicks then fall
                // through the size check, while the carousel keeps showing its old pages because
                // it is only rebuilt on a non-empty list.
                mBannerBeanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mBannerBeanList != null && mBannerBeanList.size() > 0) {
                    List<String> adPicList = new ArrayList<>();
                    for (AdInfoBean bean : mBannerBeanList) {
                        adPicList.add(bean.getCoverurl());
                    }
                    // The timer is stopped and the old pages are removed before initBanner, so
                    // repeated refreshes do not stack pages or run two timers.
                    homeBannerView.stopTimer();
                    homeBannerView.removeAllViews();
                    // The carousel is configured in one chain: page margins, indicator dots with
                    // red and white drawables, a five-step auto-flip, a dot offset from the bottom
                    // and 16-unit rounded corners.
                    homeBannerView.initBanner(adPicList, true)
                            .addPageMargin(-10, 28)
                            .addPoint(6, R.drawable.ic_red_point, R.drawable.ic_white_point)
                            .addStartTimer(5)
                            .addPointBottom(7)
                            .addRoundCorners(16)
                            .finishConfig();

                }
            }

            @Override
            public void onFault(String errorMsg, int TAG) {

            }
        }), getUserName(), "1001", "1");
    }

    /**
     * 获取首页赞助商活动
     */
    private void getSponsor() {
        HomePageSubscribe.getSlideShow(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int TAG) {
                // A non-empty result fills the sponsor carousel and shows its card; an empty or
                // unparseable one hides the card. A failure changes neither.
                mSponsorInfos = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mSponsorInfos != null && mSponsorInfos.size() > 0) {
                    List<String> adPicList = new ArrayList<>();
                    for (AdInfoBean bean : mSponsorInfos) {
                        // Uses imageurl here, whereas the top carousel uses coverurl.
                        adPicList.add(bean.getImageurl());
                    }
                    viewActivitySponsor.setImages(adPicList)
                            .setImageLoader(new GlideImageLoader())
                            .start();

                    cardvActivitySponsor.setVisibility(View.VISIBLE);
                } else {
                    cardvActivitySponsor.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int TAG) {

            }
        }), getUserName(), "2");
    }

    /**
     * 获取首页活动列表
     */
    private void getActivityBanner() {
        GameSubscribe.getgamelist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int TAG) {
                // Same pattern as getSponsor: card shown with game images on a non-empty list,
                // hidden otherwise, and left unchanged on failure.
                activityBeans = FastJsonTools.getBeanList(result, GameItemBean.class);
                if (activityBeans != null && activityBeans.size() > 0) {
                    List<String> adPicList = new ArrayList<>();
                    for (GameItemBean bean : activityBeans) {
                        // Images come from gameimg in list order, which keeps carousel positions
                        // aligned with activityBeans for junmActivityInfo.
                        adPicList.add(bean.getGameimg());
                    }
                    viewActivityBanner.setImages(adPicList)
                            .setImageLoader(new GlideImageLoader())
                            .start();

                    cardviewBanner.setVisibility(View.VISIBLE);
                } else {
                    cardviewBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int TAG) {

            }
        }), getUserName());
    }
}
