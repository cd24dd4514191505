/*
 * Second-level leaderboard: it receives one main menu bean, requests that menu's sub menus by its
 * maintype, and shows one tab per sub menu in a TabLayout and ViewPager. The page type comes from
 * the parent's maintype. A maintype of "1" makes every page a LeaderboardBonusListFragment; any
 * other value, including null, makes every page a LeaderboardPopularListFragment. Each page is
 * given its own sub menu bean. titles and fragments are filled together in the success callback
 * and stay index-aligned.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.LeaderboardMenuBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
* <p>
* 简述:赛绩单-2层级(通用)
* </p>
*/
public class LeaderboardLV2Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * This uses the same string as the bonus list's key but is a separate constant, so each
     * fragment reads only what its own newInstance wrote.
     */
    private static final String KEY_MENUBEAN="menubean";
    /**
     * Parent menu entry; its maintype drives both the sub menu request and the choice of page
     * type.
     */
    private LeaderboardMenuBean intentMenuBean;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private PagerAdapter mPagerAdapter;

    private String[] titles ;
    private List<Fragment> fragments;

    public static LeaderboardLV2Fragment newInstance(LeaderboardMenuBean  menuBean) {
        Bundle args=new Bundle();
        args.putParcelable(KEY_MENUBEAN,menuBean);
        LeaderboardLV2Fragment fragment=new LeaderboardLV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_leaderboard_lv2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bean is read before getWebData, because the request and the page choice both
        // dereference it.
        intentMenuBean = getArguments().getParcelable(KEY_MENUBEAN);

        initView();

        getWebData();

    }

    private void getWebData() {

        HeadSubscribe.getothemenulist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                List<LeaderboardMenuBean> beans = FastJsonTools.getBeanList(result, LeaderboardMenuBean.class);
                if (beans != null && beans.size() > 0) {
                    fragments = new ArrayList<>();
                    List<String> titlelist = new ArrayList<>();

                    for (LeaderboardMenuBean menuBean : beans) {

                        // Tab titles use menuname here, while the top-level screen uses mainname.
                        titlelist.add(menuBean.getMenuname());

                        // TextUtils.equals handles null, so a null maintype falls through to the
                        // popular list. For example, a parent with maintype "1" and three sub
                        // menus yields three bonus list pages.
                        if(TextUtils.equals(intentMenuBean.getMaintype(),"1")){
                            fragments.add(LeaderboardBonusListFragment.newInstance(menuBean));
                        }else{
                            fragments.add(LeaderboardPopularListFragment.newInstance(menuBean));
                        }

                    }
                    titles = titlelist.toArray(new String[titlelist.size()]);

                    // The pager is built only on a non-empty result; an empty result or a failure
                    // leaves it without an adapter and shows no tabs.
                    initViewPagerFragment();

                }

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }), getUserName(), intentMenuBean.getMaintype());

    }



    /**
     * 初始化控件
     */
    private void initView() {



        mTabLayout = (TabLayout) mRootView.findViewById(R.id.tablayout);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewpager);




    }

    /**
     * 初始化ViewPager fragment
     */
    private void initViewPagerFragment() {

        // The child fragment manager makes the pages owned by this fragment, which itself sits
        // inside the parent pager.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());

        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // Up to six neighbouring pages on each side stay alive, matching the parent screen's
        // setting.
        mViewPager.setOffscreenPageLimit(6);


        mViewPager.setAdapter(mPagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);



    }

    @Override
    public void onClick(View view) {
        // Only the fast-click filter runs; the switch has no case besides default, so no view is
        // handled yet.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            default:
                break;
        }

    }
}
