/*
 * Builds a news home screen: a collapsing header with an auto-rotating ad banner, two shortcut
 * cards and a floating button, above five swipeable news pages linked to a tab strip with vertical
 * dividers. init sets the titles, runs initView to wire the views and fill the pager, then
 * requests the banner data. The banner response is kept in mBannerBeanList, and the banner click
 * handler reads it by position to choose a destination. The floating button shows only on the last
 * tab, and a quick repeat tap on the host's first bottom tab scrolls the current page to the top.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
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

public class MainClassNewsFragment extends BaseFragment implements View.OnClickListener {

    //tab标题项
    private String[] titles;
    private Toolbar toolbar;
    /**
     * Banner entries from the latest successful response, in banner-image order, so a banner
     * position indexes this list. The list stays null until a response arrives.
     */
    private List<AdInfoBean> mBannerBeanList;
    private AppBarLayout app_bar_layout;
    private CollapsingToolbarLayout toolbarLayout;
    private Banner mViewBanner;
    private FloatingActionButton floatBtnMain;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Pages in tab order. The bottom-tab handler indexes this list with the selected tab position.
     */
    private List<Fragment> fragments;
    private PagerAdapter mPagerAdapter;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main_class_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Five titles, one per page built in initViewPagerFragment. The adapter pairs titles and
        // pages by index, and the last index also decides when the floating button shows.
        titles = new String[]{"推荐", "公棚", "俱乐部", "协会","鸽圈"};
        initView();
        // Runs after initView, because the success callback uses mViewBanner, which initView looks
        // up.
        getHomeBanner();
    }

    private void initView() {
        app_bar_layout = mRootView.findViewById(R.id.app_bar_layout);
        toolbarLayout = mRootView.findViewById(R.id.ctl);
        toolbar = mRootView.findViewById(R.id.toolbar);
        ViewGroup.LayoutParams laparams = toolbarLayout.getLayoutParams(); //取toolbarLayout当前的布局参数
        // Both the collapsing layout and the toolbar are set to the status bar height. The
        // collapsing area itself is only that tall, and collapsing it leaves just the status bar
        // space.
        laparams.height = BarUtils.getStatusBarHeight();
        toolbarLayout.setLayoutParams(laparams); //使设置好的布局参数应用到toolbarLayout
        ViewGroup.LayoutParams laparamstool = toolbar.getLayoutParams(); //取toolbar当前的布局参数
        laparamstool.height = BarUtils.getStatusBarHeight();
        toolbar.setLayoutParams(laparamstool); //使设置好的布局参数应用到toolbar
        mViewBanner = mRootView.findViewById(R.id.view_home_banner);
        floatBtnMain = mRootView.findViewById(R.id.float_btn_main);
        CardView cardView1 = mRootView.findViewById(R.id.cardView1);
        CardView cardView2 = mRootView.findViewById(R.id.cardView2);
        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        floatBtnMain.setOnClickListener(this);

        // Once started in getHomeBanner, the banner advances every 5000 ms.
        mViewBanner.setDelayTime(5000);
        mViewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // 点击事件
                if (ClickUtils.isFastClick()) {
                    // Taps inside the fast-click window are ignored, so one burst of taps opens
                    // one screen.
                    return;
                }
                // There is no entry for the position if the list is not loaded yet or a shorter
                // response replaced it. Such clicks are dropped.
                if (mBannerBeanList == null || mBannerBeanList.size() <= position) {
                    return;
                }

                //跳转类型 101-网页  102-主办方详情  103-赛事详情
                AdInfoBean adInfoBean = mBannerBeanList.get(position);

                // With no jump type the entry's web URL is opened if present. An unrecognised
                // non-empty type leads nowhere.
                if (!TextUtils.isEmpty(adInfoBean.getJumptype())) {
                    switch (adInfoBean.getJumptype()) {
                        case "101":
                            if (!TextUtils.isEmpty(adInfoBean.getHttpurl())) {
                                NimWebViewActivity.start(mContext, new WebViewInfoBean(adInfoBean.getHttpurl()));
                            }
                            break;
                        case "102":
                            // The organizer id is passed as text by appending an empty string.
                            OrganizerDetailsActivity.start(mContext, adInfoBean.getCiid() + "", adInfoBean.getUsername());
                            break;
                        case "103":
                            // Both ids from the ad are copied into a new MatchAmountBean for the
                            // event details screen.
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
                if (tab.getPosition() == titles.length - 1) {
                    // titles.length - 1 is 4 here, so the floating button appears only on the last
                    // page and hides on every other.
                    floatBtnMain.show();
                } else {
                    floatBtnMain.hide();
                }


                // This class never sets a custom view on any tab, so this stays null and no colour
                // changes happen.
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
        // The scroll-to-top hook exists only when the host is MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder tabView) {
                    // isFastClick has to be true, the check onClick uses to drop rapid taps. So
                    // only a quick repeat tap on bottom tab 0 scrolls the selected page to the
                    // top, and only if that page is a MainFreshBaseFragment.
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

    }

    private void initViewPagerFragment() {
        // Pages are owned by the child fragment manager, so they follow this fragment's lifecycle.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        // The first page is another SponsorAnnouncementFragment given the argument "recommend".
        // Each page at index i is titled titles[i].
        fragments.add(SponsorAnnouncementFragment.newInstance("recommend"));
        fragments.add(SponsorAnnouncementFragment.newInstance("1"));
        fragments.add(SponsorAnnouncementFragment.newInstance("2"));
        fragments.add(SponsorAnnouncementFragment.newInstance("0"));
        fragments.add(AllPigeonFancierNewsFragment.newInstance(""));
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        //设置预加载
        mViewPager.setOffscreenPageLimit(6);
        // A limit of 6 covers all 5 pages, so none is destroyed when the user moves between tabs.
        mViewPager.setAdapter(mPagerAdapter);
        // Linking the pager creates the tabs from the adapter titles and keeps the tab selection
        // and the page in step.
        mTabLayout.setupWithViewPager(mViewPager);

        //设置tab的显示模式
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);


        // Child 0 of the TabLayout is taken as the LinearLayout that holds the tab views. The
        // divider settings below go on that strip, so a divider is drawn between tabs.
        LinearLayout linearLayout=(LinearLayout) mTabLayout.getChildAt(0);
//        给LinearLayout设置分隔线
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
//        给分隔线进行设置属性
        linearLayout.setDividerPadding(ScreenUtil.dip2px(12));
        // The 12 dp padding is converted to pixels and shortens each divider at its top and
        // bottom.
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_vertical));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored, so each tap opens at most one activity.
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
        // The outcome comes back through the listener. A failure is ignored, leaving the banner
        // empty and mBannerBeanList unchanged.
        HomePageSubscribe.getSlideShow(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The field is overwritten even when parsing gives null or an empty list. Later
                // banner clicks then fail the bounds check and do nothing.
                mBannerBeanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mBannerBeanList != null && mBannerBeanList.size() > 0) {
                    List<String> imageUrl = new ArrayList<>();
                    for (AdInfoBean adInfoBean : mBannerBeanList) {
                        imageUrl.add(adInfoBean.getImageurl());
                    }
                    // URLs are gathered in list order, so banner position n maps to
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
