/*
 * Top-level leaderboard screen: it requests the list of main menus and shows one
 * LeaderboardLV2Fragment per entry in a TabLayout backed by a ViewPager. initView runs before the
 * request, so mTabLayout and mViewPager already exist when the success callback calls
 * initViewPagerFragment. The callback fills titles and fragments in the same loop, so they stay
 * index-aligned. The fragment also hooks the host MainActivity's bottom tab bar so the current
 * page can be scrolled to top, and the search icon opens AddUserActivity.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.LeaderboardMenuBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.view.MainNavigateTabBar;

import java.util.ArrayList;
import java.util.List;

/**
* <p>
* 简述:赛绩icon(通用)
* </p>
*/
public class LeaderboardFragment extends BaseFragment implements View.OnClickListener {

    private Toolbar toolbar;


    private ImageView ivSearchSponsor;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private PagerAdapter mPagerAdapter;

    /**
     * titles[i] labels fragments[i]; both stay null until the menu request returns a non-empty
     * list.
     */
    private String[] titles ;
    private List<Fragment> fragments;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_leaderboard;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initView();

        getWebData();

    }

    private void getWebData() {

        // The last argument is null here, where LeaderboardLV2Fragment passes its parent's
        // maintype.
        HeadSubscribe.getothemenulist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                List<LeaderboardMenuBean> beans = FastJsonTools.getBeanList(result, LeaderboardMenuBean.class);
                // An empty or unparsable result leaves the pager without an adapter, and onFault
                // does nothing either, so no tabs appear.
                if (beans != null && beans.size() > 0) {
                    fragments = new ArrayList<>();
                    List<String> titlelist = new ArrayList<>();

                    for (LeaderboardMenuBean menuBean : beans) {

                        titlelist.add(menuBean.getMainname());
                        // Each child page gets its whole menu bean, and later reads its maintype
                        // from it to choose the sub menus and page type.
                        fragments.add(LeaderboardLV2Fragment.newInstance(menuBean));
                    }
                    titles = titlelist.toArray(new String[titlelist.size()]);

                    initViewPagerFragment();

                }

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }), getUserName(), null);

    }



    /**
     * 初始化控件
     */
    private void initView() {

        toolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);

        // This spacer view is set to the status bar's height, so the toolbar and tabs start below
        // the status bar.
        View statusview = mRootView.findViewById(R.id.view);
        ivSearchSponsor = (ImageView) mRootView.findViewById(R.id.iv_search_sponsor);
        ivSearchSponsor.setOnClickListener(this);
        ViewGroup.LayoutParams lp = statusview.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight();
        statusview.setLayoutParams(lp);
        mTabLayout = (TabLayout) mRootView.findViewById(R.id.tablayout);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewpager);

        //切换标签监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                LogUtils.e("onTabSelected-->" + tab.getPosition());
                /**
                 * 设置tab 选中字体
                 */
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView titleTv = (TextView) customView.findViewById(R.id.tv_title);

                    // Only the tab at position 0 has its title colour switched here: blue
                    // 0xff2474ff when selected and black 0xff000000 when unselected.
                    if (tab.getPosition() == 0) {
                        titleTv.setTextColor(0xff2474ff);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                LogUtils.e("onTabUnselected-->" + tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView titleTv = (TextView) customView.findViewById(R.id.tv_title);
                    if (tab.getPosition() == 0) {
                        titleTv.setTextColor(0xff000000);
                    }

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.e("onTabReselected-->" + tab.getPosition());

            }
        });

        // The bottom-bar hook is installed only when the host is MainActivity; any other host
        // skips it.
        FragmentActivity mActivity=getActivity();
        if(mActivity instanceof MainActivity){
            MainActivity activity = (MainActivity) mActivity;

            activity.mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {

                    // The code continues only when isFastClick returns true, the opposite of the
                    // check in onClick.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // The scroll-to-top applies only to bottom tab index 0, and only to the page
                    // currently selected in mTabLayout.
                    if (viewHolder.tabIndex == 0) {
                        //快速连点当前底部标签时，当前页回到顶部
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

    /**
     * 初始化ViewPager fragment
     */
    private void initViewPagerFragment() {

        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());

        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // Up to six pages on each side of the current one are kept alive, so their views and
        // loaded data survive tab switches instead of being rebuilt.
        mViewPager.setOffscreenPageLimit(6);


        mViewPager.setAdapter(mPagerAdapter);



        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and the
        // page in sync.
        mTabLayout.setupWithViewPager(mViewPager);



    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so the search screen opens only once.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {

            case R.id.iv_search_sponsor:
                AddUserActivity.start(getActivity(), true);
                break;
            default:
                break;
        }

    }
}
