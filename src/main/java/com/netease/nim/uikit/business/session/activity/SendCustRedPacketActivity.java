/*
 * Shows a two-page screen for giving the chat peer either a VIP privilege or pigeon coins. start
 * passes the peer's username and a source account. init builds two tab items and two fragments,
 * SendVIPFragment and SendPigeonCionFragment, and gives each fragment both strings. A ViewPager
 * holds the fragments and is bound to the tab controller, so tab taps and swipes stay in step. The
 * VIP page is selected first, and the back icon closes the screen.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.SendPigeonCionFragment;
import com.netease.nim.uikit.business.session.fragment.SendVIPFragment;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.helper.TopTab;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SendCustRedPacketActivity extends BaseActivity {


    /**
     * These extra names must match the getStringExtra keys in init. A missing extra arrives there
     * as null and is passed unchanged to both fragments.
     */
    public static void start(Context context,String otherUsername, String fromAccount) {
        Intent intent = new Intent(context, SendCustRedPacketActivity.class);
        intent.putExtra("otherUsername",otherUsername);
        intent.putExtra("fromAccount",fromAccount);
        context.startActivity(intent);
    }

    private PageNavigationView pageBottomTabLayout;
    private NavigationController mNavigationController;
    private ViewPager vpContent;
    private ArrayList<Fragment> fragments;
    /**
     * Tab labels indexed by page position; CourseDetailsAdapter.getPageTitle reads them by the
     * same index.
     */
    private String[] tabTitle = new String[3];
    private ImageView ivBack;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_send_cust_red_packet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        String otherUsername = getIntent().getStringExtra("otherUsername");
        String fromAccount = getIntent().getStringExtra("fromAccount");
        initViews();

        // Index order fixes page order: 0 is the VIP page and 1 the coin page, matching the order
        // the fragments are added to the list below.
        tabTitle[0] = "发VIP特权";
        tabTitle[1] = "发鸽币";
        // Tab items are added in the same order as the fragments, so tab n maps to page n once the
        // controller is bound to the pager.
        mNavigationController = pageBottomTabLayout.custom()
                .addItem(newItem(R.drawable.wxzan, R.drawable.xzan, tabTitle[0]))
                .addItem(newItem(R.drawable.wxzan, R.drawable.xzan, tabTitle[1]))
                .build();
        fragments.clear();
        Fragment vipFragment = SendVIPFragment.newInstance(otherUsername,fromAccount);
        Fragment coinFragment = SendPigeonCionFragment.newInstance(otherUsername,fromAccount);
        fragments.add(vipFragment);
        fragments.add(coinFragment);
        CourseDetailsAdapter adapter = new CourseDetailsAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // Keeps pages up to three positions from the current one alive, so with two pages neither
        // fragment is destroyed when switching tabs.
        vpContent.setOffscreenPageLimit(3);
        vpContent.setAdapter(new PagerTabAdapter(getSupportFragmentManager(), fragments));
        // Binding runs after the pager has its adapter. setSelect(0) then opens the screen on the
        // VIP page.
        mNavigationController.setupWithViewPager(vpContent);
        mNavigationController.setSelect(0);
    }

    private void initViews() {
        pageBottomTabLayout = findViewById(R.id.main_top);
        vpContent = findViewById(R.id.vp_content);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 生成Tab 按钮
     *
     * @param drawable
     * @param checkedDrawable
     * @param text
     * @return
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Both tabs share the same pair of icons and differ only in label. Colours are ARGB ints
        // with a fully opaque alpha byte.
        TopTab normalItemView = new TopTab(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(0xFFFCEBBF);
        normalItemView.setTextCheckedColor(0xFF87551F);
        return normalItemView;
    }
    /**
     * Serves the existing fragment instances from the shared list by position, rather than
     * creating new ones, and returns page titles from tabTitle.
     */
    class CourseDetailsAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public CourseDetailsAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }

    /**
     * Same page mapping as CourseDetailsAdapter but without titles, so getPageTitle falls back to
     * PagerAdapter's default of null.
     */
    static class PagerTabAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public PagerTabAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }


    }
}
