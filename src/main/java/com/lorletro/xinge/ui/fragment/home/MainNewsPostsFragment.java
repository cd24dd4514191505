/*
 * Builds the home news screen: a collapsing header with an ad banner, two shortcut cards and a
 * release button sits above a three-page ViewPager of NewsPostsFragment pages, which a TabLayout
 * switches between. init sets the tab titles and then calls initView, which wires the views and
 * listeners and builds the pager. It then calls getTopBanner, which fetches the ads and keeps them
 * in mBannerBeanList so that banner clicks can look them up by position. Location is started
 * separately through requestPermission, which leads to getLocation. Each good fix is stored in
 * amapLocation, cached in KVUtils under key_amaplocation, and followed by a pager adapter refresh;
 * onDestroyView stops the updates.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.location.LocationManager;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.RecentMatchesActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.ui.fragment.news.NewsPostsFragment;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.lorletro.xinge.view.MainNavigateTabBar;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainNewsPostsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Page kinds passed to NewsPostsFragment.newInstance. Because the fragments are added in this
     * order, they also equal tab positions 0, 1 and 2.
     */
    public static final int TAG_FOCUS = 0;
    public static final int TAG_BESTNEW = 1;
    public static final int TAG_NEARBY = 2;

    /**
     * TabLayout来标识咱们的frament
     */
    private TabLayout mTabLayout;
    /**
     * ViewPager来承载各个Fragment
     */
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private FloatingActionButton floatBtnMain;

    private String[] titles;
    private List<Fragment> fragments;

    /**
     * 顶部导航条
     */
    private AppBarLayout app_bar_layout;
    private CollapsingToolbarLayout toolbarLayout;
    private Toolbar toolbar;
    private Banner mViewBanner;

    private List<AdInfoBean> mBannerBeanList;
    private LocationManager mLocationManager;
    private AMapLocation amapLocation;

    //是否获取到定位权限
    private boolean haveLocationPermission = false;

    /**
     * Time in milliseconds of the last tab reselect that did not scroll. onTabReselected compares
     * against it to detect a second reselect within 2000 ms.
     */
    public long DOUBLE_CLICK = 0;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Must be set before initView, because initViewPagerFragment reads titles both for the
        // adapter and for each tab's custom text. Its three entries match the three fragments and
        // the fixed loop over three tabs.
        titles = new String[]{"关注", "最新", "附近"};
        initView();
        getTopBanner();
    }

    private void initView() {
        app_bar_layout = (AppBarLayout) mRootView.findViewById(R.id.app_bar_layout);
        toolbarLayout = (CollapsingToolbarLayout) mRootView.findViewById(R.id.ctl);
        toolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
        // The collapsing layout and the toolbar both take the status bar height as their height.
        ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        toolbarLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = toolbar.getLayoutParams();
        layoutParams1.height = BarUtils.getStatusBarHeight();
        toolbar.setLayoutParams(layoutParams1);

        mViewBanner = (Banner) mRootView.findViewById(R.id.view_home_banner);

        floatBtnMain = (FloatingActionButton) mRootView.findViewById(R.id.float_btn_main);
        ImageView iv_release_posts = (ImageView) mRootView.findViewById(R.id.iv_release_posts);
        iv_release_posts.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ReleaseNewsPostsActivity.start(mContext, null);
            }
        });

        CardView cardView1 = (CardView) mRootView.findViewById(R.id.cardView1);
        CardView cardView2 = (CardView) mRootView.findViewById(R.id.cardView2);

        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);

        floatBtnMain.setOnClickListener(this);

        // The banner advances to the next image every 5000 ms.
        mViewBanner.setDelayTime(5000);
        mViewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click is dropped whenever ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only positions inside the current ad list are used; a null list or an index past
                // its end does nothing.
                if (mBannerBeanList != null && mBannerBeanList.size() > position) {
                    AdInfoBean adInfoBean = mBannerBeanList.get(position);

                    // A non-empty jump type picks the target: 101 opens httpurl in a web view, 102
                    // opens organizer details with ciid as a string, and 103 opens event details
                    // built from ciid and riid. Any other type does nothing. An empty type falls
                    // back to opening httpurl when it is present.
                    if (!TextUtils.isEmpty(adInfoBean.getJumptype())) {
                        switch (adInfoBean.getJumptype()) {
                            case "101"://普通网页
                                if (!TextUtils.isEmpty(adInfoBean.getHttpurl()))
                                    NimWebViewActivity.start(mContext, new WebViewInfoBean(adInfoBean.getHttpurl()));
                                break;
                            case "102"://主办方信息
                                OrganizerDetailsActivity.start(mContext, adInfoBean.getCiid() + "", adInfoBean.getUsername());
                                break;
                            case "103"://赛事信息
                                MatchAmountBean matchAmountBean = new MatchAmountBean();
                                matchAmountBean.setCiid(adInfoBean.getCiid());
                                matchAmountBean.setRiid(adInfoBean.getRiid());
                                EventDetailsActivity.start(mContext, matchAmountBean);
                                break;
                        }
                    } else {
                        if (!TextUtils.isEmpty(adInfoBean.getHttpurl()))
                            NimWebViewActivity.start(mContext, new WebViewInfoBean(adInfoBean.getHttpurl()));
                    }
                }
            }
        });

        mTabLayout = (TabLayout) mRootView.findViewById(R.id.tablayout);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewpager);
        // Only tabs whose custom view is a TextView get styled, and initViewPagerFragment gives
        // every tab such a view. A selected tab turns primary-coloured and bold; an unselected one
        // goes back to black and normal weight.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e("onTabSelected-->" + tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    //设置字体为粗体
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.e("onTabUnselected-->" + tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    tv.setTextColor(Color.BLACK);
                    //设置字体默认
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.e("onTabReselected-->" + tab.getPosition());
                // A second reselect within 2000 ms of the stored time scrolls that page to the
                // top; otherwise the time is stored. Example: a reselect at 10000 stores 10000,
                // and one at 11500 (difference 1500) scrolls. The stored time is not updated on a
                // scroll, so a further reselect at 12500 (difference 2500) only stores a new time.
                if ((System.currentTimeMillis() - DOUBLE_CLICK) < 2000) {
                    ((NewsPostsFragment) fragments.get(tab.getPosition())).scrollTop();
                } else {
                    DOUBLE_CLICK = System.currentTimeMillis();
                }
            }
        });
        // Runs after the listener is attached, so the select() at the end of initViewPagerFragment
        // passes through onTabSelected and styles the starting tab.
        initViewPagerFragment();

        FragmentActivity activity = getActivity();
        // Applies only when the host is MainActivity. A tap on bottom tab index 0 scrolls the
        // currently selected page to the top, but only when ClickUtils.isFastClick() returns true,
        // the selected position lies inside fragments, and the page is a MainFreshBaseFragment.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    //快速点击首页标签时，当前列表回到顶部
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

    private void initViewPagerFragment() {
        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // the activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(NewsPostsFragment.newInstance(TAG_FOCUS));
        fragments.add(NewsPostsFragment.newInstance(TAG_BESTNEW));
        fragments.add(NewsPostsFragment.newInstance(TAG_NEARBY));

        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);


        // A limit of 6 is more than the three pages, so every page stays alive once it has been
        // created.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);

        // Child 0 of the TabLayout is its tab strip. Turning on middle dividers draws
        // divider_vertical between tabs, inset by 12 dp.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(ScreenUtil.dip2px(12));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_vertical));

        // Relies on exactly three tabs, one per fragment; getTabAt returns null for any index past
        // that.
        for (int i = 0; i < 3; i++) {
            mTabLayout.getTabAt(i).setCustomView(R.layout.design_layout_tab_text);

            TextView tv = (TextView) mTabLayout.getTabAt(i).getCustomView();
            tv.setText(titles[i]);
            tv.setTextSize(18);
            tv.setTextColor(Color.BLACK);
        }
        // Opens on the latest page (TAG_BESTNEW) rather than on the first tab.
        mTabLayout.getTabAt(1).select();
    }

    @Override
    public void onClick(View view) {
        // Fast repeat taps are ignored. cardView2 opens AddUserActivity with true, cardView1 opens
        // recent matches, and the floating button opens the same release screen as the release
        // icon.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.cardView2:
                //添加用户
                AddUserActivity.start(getActivity(), true);
                break;
            case R.id.cardView1:
                //赛事信息
                RecentMatchesActivity.start(mContext);
                break;
            case R.id.float_btn_main:
                ReleaseNewsPostsActivity.start(mContext, null);
                break;
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main_newsposts;
    }


    private void getTopBanner() {
        // The image URLs are built in the same order as mBannerBeanList, so a banner position maps
        // to the ad at that index. The list is replaced even when it parses as null or empty, but
        // then the banner images are left untouched. onFault does nothing, so a failed request
        // leaves the banner as it was.
        HomePageSubscribe.getAdList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                mBannerBeanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mBannerBeanList != null && mBannerBeanList.size() > 0) {
                    List<String> bannerUrls = new ArrayList<>();
                    for (AdInfoBean adInfoBean : mBannerBeanList) {
                        bannerUrls.add(adInfoBean.getCoverurl());
                    }
                    mViewBanner.setImages(bannerUrls)
                            .setImageLoader(new GlideImageLoader())
                            .start();
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        }), getUserName(), "1003", "");

    }

    /**
     * 请求定位权限
     */
    public void requestPermission() {
        // If both fine and coarse location are already granted, the prompt is skipped. Otherwise
        // the request goes through AndPermissionUtils and getLocation runs only from isSucceed.
        // This code has no denial path, so haveLocationPermission stays false when the user
        // refuses.
        String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        if (AndPermission.hasPermissions(this, perms)) {
            LogUtils.e("位置权限已获取");
            haveLocationPermission = true;
            getLocation();
        } else {
            LogUtils.e("位置权限未获取");
            AndPermissionUtils.requestPermissionList(getActivity(), perms, new AndPermissionUtils.RequestPermissionCall() {
                @Override
                public void isSucceed() {
                    haveLocationPermission = true;
                    LogUtils.e("权限获取成功");
                    getLocation();
                }
            });
        }
    }

    public boolean getLocationPermission() {
        return haveLocationPermission;
    }

    /**
     * When this instance has not yet stored a fix, falls back to the one getLocation persisted
     * under key_amaplocation. Returns null if neither exists.
     */
    public AMapLocation getAmapLocation() {
        if (amapLocation == null) {
            AMapLocation location = KVUtils.defaultKV().decodeParcelable("key_amaplocation", AMapLocation.class);
            if (location != null)
                return location;
        }
        return amapLocation;
    }

    private void getLocation() {
        //初始化定位
        mLocationManager = new LocationManager(mContext, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 marks a usable fix. The fix is kept, persisted for
                    // getAmapLocation's fallback, and the pager adapter is notified of a data
                    // change. Any other code is only logged.
                    if (amapLocation.getErrorCode() == 0) {
                        MainNewsPostsFragment.this.amapLocation = amapLocation;
                        KVUtils.defaultKV().encode("key_amaplocation", amapLocation);
                        mPagerAdapter.notifyDataSetChanged();
                        Logger.e("AmapResult-->" + amapLocation.toString());
                    } else {
                        //ErrCode是错误码，errInfo是错误信息
                        Logger.e("AmapError location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        mLocationManager.startLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mLocationManager stays null unless getLocation has run, so without a started manager
        // there is nothing to stop.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
        }
    }
}
