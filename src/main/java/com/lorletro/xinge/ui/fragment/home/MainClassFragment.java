/*
 * Builds a home screen with a collapsing header and five swipeable pages tied to a scrollable tab
 * strip. The header holds an auto-rotating ad banner, two shortcut cards and a floating button.
 * init sets the tab titles, then initView finds the views, wires the click and tab listeners,
 * fills the pager and finally requests the banner data. The banner response is stored in
 * mBannerBeanList, which the banner click handler reads by position to decide where to go. The
 * floating button is visible only while the last page is selected, and a quick repeat tap on the
 * host's first bottom tab scrolls the current page to the top.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.RecentMatchesActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.live.AllPigeonFancierNewsFragment;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.ui.fragment.news.SponsorAnnouncementFragment;
import com.lorletro.xinge.view.MainNavigateTabBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainClassFragment extends BaseFragment implements View.OnClickListener {

    private Toolbar toolbar;
    /**
     * Parsed banner entries from the last successful response. They are in the same order as the
     * banner images, so a banner position indexes this list directly. The list stays null until a
     * response arrives.
     */
    private List<AdInfoBean> mBannerBeanList;
    private AppBarLayout app_bar_layout;
    private CollapsingToolbarLayout ctl;
    private Banner mViewBanner;
    private FloatingActionButton floatBtnMain;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    //tab标题项
    private String[] titles;
    /**
     * Pages in tab order: index i is shown under titles[i] and is the entry the bottom-tab handler
     * looks up by the selected tab position.
     */
    private List<Fragment> fragments;
    private PagerAdapter mPagerAdapter;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main_class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Five titles for the five pages built in initViewPagerFragment. The counts must match,
        // because the adapter pairs them by index.
        titles = new String[]{"热门赛事", "公棚", "俱乐部", "协会","鸽圈"};
        initView();
    }

    private void initView() {
        app_bar_layout = mRootView.findViewById(R.id.app_bar_layout);
        ctl = mRootView.findViewById(R.id.ctl);
        toolbar = mRootView.findViewById(R.id.toolbar);
        ViewGroup.LayoutParams laparams = toolbar.getLayoutParams(); //取toolbar当前的布局参数
        // The toolbar is shrunk to exactly the status bar height, so the collapsed header stops
        // just below the status bar instead of taking a full toolbar's height.
        laparams.height = BarUtils.getStatusBarHeight();
        toolbar.setLayoutParams(laparams); //使设置好的布局参数应用到toolbar
        mViewBanner = mRootView.findViewById(R.id.view_home_banner);
        floatBtnMain = mRootView.findViewById(R.id.float_btn_main);
        CardView cardView1 = mRootView.findViewById(R.id.cardView1);
        CardView cardView2 = mRootView.findViewById(R.id.cardView2);
        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        floatBtnMain.setOnClickListener(this);

        // The banner advances every 5000 ms once it is started in getHomeBanner.
        mViewBanner.setDelayTime(5000);
        mViewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // 点击事件
                if (ClickUtils.isFastClick()) {
                    // Repeated taps within the fast-click window are dropped, so one tap opens at
                    // most one screen.
                    return;
                }
                // A click can arrive before the response has filled the list, or after a shorter
                // list has replaced it. Either way the position has no entry and the click is
                // ignored.
                if (mBannerBeanList == null || mBannerBeanList.size() <= position) {
                    return;
                }

                //跳转类型 101-网页  102-主办方详情  103-赛事详情
                AdInfoBean adInfoBean = mBannerBeanList.get(position);

                // A missing jump type falls back to opening the entry's web URL. A non-empty type
                // that matches none of the cases below does nothing.
                if (!TextUtils.isEmpty(adInfoBean.getJumptype())) {
                    switch (adInfoBean.getJumptype()) {
                        case "101":
                            if (!TextUtils.isEmpty(adInfoBean.getHttpurl())) {
                                NimWebViewActivity.start(mContext, new WebViewInfoBean(adInfoBean.getHttpurl()));
                            }
                            break;
                        case "102":
                            // The organizer id is turned into a String by appending an empty
                            // string, because that start method takes the id as text.
                            OrganizerDetailsActivity.start(mContext, adInfoBean.getCiid() + "", adInfoBean.getUsername());
                            break;
                        case "103":
                            // The event details screen needs both ids from the ad, so they are
                            // copied into a new MatchAmountBean.
                            MatchAmountBean matchAmountBean = new MatchAmountBean();
                            matchAmountBean.setCiid(adInfoBean.getCiid());
                            matchAmountBean.setRiid(adInfoBean.getRiid());
                            EventDetailsActivity.start(mContext, matchAmountBean);
                            break;
                    }
                } else {
                    if (!TextUtils.isEmpty(adInfoBean.getHttpurl())) {
                        NimWebViewActivity.start(mContext, new WebViewInfoBean(adInfoBean.getHttpurl()));
                    }
                }

            }
        });


        mTabLayout = mRootView.findViewById(R.id.tablayout);
        mViewPager = mRootView.findViewById(R.id.viewpager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e("onTabSelected-->" + tab.getPosition());
                //设置view的显示与隐藏
                if (tab.getPosition() == 4) {
                    // Position 4 is the last of the five pages. The floating button, which opens
                    // the post-publishing screen, appears only there.
                    floatBtnMain.show();
                } else {
                    floatBtnMain.hide();
                }


                // Only tab 0 gets a custom view, so for every other tab this is null and nothing
                // is recoloured. Tab 0's title turns blue when selected and black in
                // onTabUnselected.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    if (tab.getPosition() == 0) {
                        // 特殊颜色
                        tvTitle.setTextColor(0xff2474ff);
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
                        tvTitle.setTextColor(0xff000000);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.e("onTabReselected-->" + tab.getPosition());
            }
        });

        initViewPagerFragment();

        FragmentActivity activity = getActivity();
        // The scroll-to-top hook is installed only when the host is MainActivity. Under any other
        // host the bottom tab bar is never touched.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder tabView) {
                    // isFastClick must be true here, the same test that makes onClick ignore rapid
                    // taps. So the action runs only on a quick repeat tap of bottom tab 0, not on
                    // the first tap. It then asks the currently selected page to scroll to its
                    // top, if that page is a MainFreshBaseFragment.
                    if (ClickUtils.isFastClick() && tabView.tabIndex == 0) {
                        if (fragments != null && fragments.size() > mTabLayout.getSelectedTabPosition()){
                            Fragment fragment = fragments.get(mTabLayout.getSelectedTabPosition());
                            if (fragment instanceof MainFreshBaseFragment) {
                                ((MainFreshBaseFragment) fragment).toTop();
                            }
                        }
                    }
                }
            });
        }
        // Requested last, after mViewBanner has been found, because the success callback writes
        // straight into the banner.
        getHomeBanner();

    }

    private void initViewPagerFragment() {
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(new MatchListFragment());
        fragments.add(SponsorAnnouncementFragment.newInstance("1"));
        fragments.add(SponsorAnnouncementFragment.newInstance("2"));
        fragments.add(SponsorAnnouncementFragment.newInstance("0"));
        fragments.add(AllPigeonFancierNewsFragment.newInstance(""));
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        //设置预加载
        mViewPager.setOffscreenPageLimit(6);
        // An offscreen limit of 6 is above the page count of 5, so every page stays alive once
        // created and switching tabs does not rebuild them.
        mViewPager.setAdapter(mPagerAdapter);
        // Linking the tabs to the pager creates one tab per adapter title. Tab 0 therefore exists
        // only after this call, which is why the custom view is set afterwards.
        mTabLayout.setupWithViewPager(mViewPager);

        //设置tab的显示模式
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mTabLayout.getTabAt(0).setCustomView(R.layout.item_custom_left_view);
        TextView titleView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        ImageView iconView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_mine_menu_ic);
        titleView.setText("奖金直播");
        // Tab 0 starts selected, but its custom view is attached only now. The selected colour is
        // therefore set here directly rather than left to onTabSelected.
        titleView.setTextColor(0xff2474ff);
        iconView.setBackgroundResource(R.drawable.icon_hot);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so each tap starts at most one activity.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cardView1:
                RecentMatchesActivity.start(mContext);
                break;
            case R.id.cardView2:
                AddUserActivity.start(getActivity(), true);
                break;
            case R.id.float_btn_main:
                ReleaseNewsPostsActivity.start(mContext, null);
                break;
        }
    }

    /**
     * 获取首页广告
     */
    private void getHomeBanner() {
        // The outcome arrives through the listener. On failure nothing happens, so the banner
        // stays empty and mBannerBeanList keeps its previous value.
        HomePageSubscribe.getSlideShow(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The field is replaced even when parsing yields null or an empty list. Banner
                // clicks are then ignored by the bounds check.
                mBannerBeanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mBannerBeanList != null && mBannerBeanList.size() > 0) {
                    List<String> imageUrl = new ArrayList<>();
                    for (AdInfoBean adInfoBean : mBannerBeanList) {
                        imageUrl.add(adInfoBean.getImageurl());
                    }
                    // Image URLs are collected in list order, so banner position n shows
                    // mBannerBeanList.get(n). The banner is started only when there is at least
                    // one entry.
                    mViewBanner.setImages(imageUrl).setImageLoader(new GlideImageLoader()).start();
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), "1");
    }
}
