/*
 * Shows a contacts screen: a short list of shortcut rows (search, new friends, nearby people)
 * above a tab strip whose pager holds three child contact lists. `init` sizes the status-bar
 * spacer, registers a system-message observer, then builds the tabs and pager in `initView` and
 * the shortcut list in `initAdapter`. When an add-friend notification arrives, the observer raises
 * the `unreadnum` flag and rebinds the row at `newNoticeIndex`, so the adapter shows the badge
 * there. Opening that row clears the flag. The observer stays registered until `onDestroy`.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.home.SystemMessageActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.home.AgentFriendsFragment;
import com.lorletro.xinge.ui.fragment.home.AllSponsorFragment;
import com.lorletro.xinge.ui.fragment.home.PigeonFriendsFragment;
import com.lorletro.xinge.view.MainNavigateTabBar;

import java.util.ArrayList;
import java.util.List;

public class NewContactBookFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.top_bar)
    View topBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Looked up by id in `initView` rather than bound by annotation, so they are usable only after
     * that call.
     */
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout ctl;
    private Toolbar toolbar;
    private TabLayout mTabLayout;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private String[] titles;
    private List<Fragment> fragments;

    /**
     * These labels are both the displayed text and the keys the click handler and `convert` match
     * on, so changing one changes routing and badge logic too.
     */
    private final String STR_NEW_NOTICE = "新的朋友";
    private final String STR_NEARBY_PEOPLE = "附近主办方、鸽友、代理";
    private final String STR_SEARCH_SEARCH = "搜一搜";
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Adapter position of the new-friends row, or -1 when `setTopFour` did not add it; the
     * observer only rebinds a row when this is not -1.
     */
    private int newNoticeIndex = -1;
    /**
     * Used as a flag, not a count: the observer sets it to 1 and opening the new-friends row sets
     * it back to 0.
     */
    private int unreadnum = 0;

    /**
     * The "param" argument is stored but not read anywhere in this class.
     */
    public static NewContactBookFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        bundle.putString("param", param1);
        NewContactBookFragment homeFragment = new NewContactBookFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.new_fragment_contact_book;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cast assumes the spacer's parent is a RelativeLayout; any other parent type would
        // throw here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBar.getLayoutParams();

        // Setting the spacer to exactly the status-bar height pushes the title bar below the
        // status bar.
        layoutParams.height = BarUtils.getStatusBarHeight();
        topBar.setLayoutParams(layoutParams);
        // Registered before the adapter exists; the observer only touches `baseQuickAdapter` when
        // a message arrives.
        registerSystemObserver(true);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("通讯录");
        // Must be assigned before `initView`, because `initViewPagerFragment` hands this array to
        // the pager adapter as tab titles.
        titles = new String[]{"我的鸽友", "我的主办方", "我的代理"};

        initView();
        initAdapter();
    }

    private void initAdapter() {
        baseQuickAdapter = new BaseQuickAdapter<ClubBean, BaseViewHolder>(R.layout.item_contact_list, setTopFour()) {
            @Override
            protected void convert(BaseViewHolder helper, ClubBean item) {
                // Shows the unread badge only on the new-friends row and only while the flag is
                // set; every other row hides it, which also resets recycled views.
                if (TextUtils.equals(item.getNickname(), STR_NEW_NOTICE) && unreadnum > 0) {
                    helper.setGone(R.id.unread_number_tip, true);
                } else {
                    helper.setGone(R.id.unread_number_tip, false);
                }
                helper.setText(R.id.tv_nickname, item.getNickname());

                // `getOwnershipSrc` holds a drawable resource id set in `setTopFour`, passed to
                // the loader as the image source.
                GlideEngine.createGlideEngine().loadFileImage(mContext, item.getOwnershipSrc(), ((ImageView) helper.getView(R.id.img_head)));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                ClubBean entity = (ClubBean) adapter.getData().get(position);
                // Only rows flagged with `setOwnership(true)` are routed; `setTopFour` flags every
                // row it builds.
                if (entity.isOwnership()) {
                    String name = entity.getNickname();
                    switch (name) {
                        case STR_NEW_NOTICE:
                            // The flag is cleared and the row rebound before the activity starts,
                            // so the badge is already gone when the user comes back.
                            unreadnum = 0;
                            setMsgNum();
                            adapter.notifyItemChanged(position);
                            SystemMessageActivity.start(mContext);
                            break;
                        case STR_NEARBY_PEOPLE:
                            PeopleNearbyActivity.start(getActivity());
                            break;
                        case STR_SEARCH_SEARCH:
                            AddUserActivity.start(getActivity());
                            break;
                    }
                }
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }


    /**
     * Also hooks the host activity's bottom tab bar so a quick repeat tap on tab 0 scrolls the
     * visible child list to the top.
     */
    private void initView() {
        appBarLayout = mRootView.findViewById(R.id.app_bar_layout);
        ctl = mRootView.findViewById(R.id.ctl);
        toolbar = mRootView.findViewById(R.id.toolbar);
        mTabLayout = mRootView.findViewById(R.id.tablayout);
        mViewPager = mRootView.findViewById(R.id.viewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e("onTabSelected-->" + tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.e("onTabUnselected-->" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.e("onTabReselected-->" + tab.getPosition());
            }
        });


        initViewPagerFragment();

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                    // A quick repeated tap on the first tab scrolls the current page to the top
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    if (holder.tabIndex == 0) {
                        // Guards against a selected tab position with no matching fragment, for
                        // example -1 when no tab is selected.
                        if (fragments != null && fragments.size() > mTabLayout.getSelectedTabPosition()) {
                            Fragment fragment = fragments.get(mTabLayout.getSelectedTabPosition());
                            // Only children extending `MainFreshBaseFragment` can scroll to top;
                            // others are ignored.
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
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(PigeonFriendsFragment.newInstance());
        fragments.add(AllSponsorFragment.newInstance());
        fragments.add(AgentFriendsFragment.newInstance());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // A limit of 6 exceeds the two neighbours of any of the three pages, so every child page
        // stays alive instead of being recreated on swipes.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mPagerAdapter);
        // Tab labels come from the adapter's titles, so the order in `titles` must match the order
        // of `fragments`.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);
    }


    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;


    }


    /**
     * Builds the fixed entries shown at the top of the contact list.
     */
    private ArrayList<ClubBean> setTopFour() {
        ArrayList<ClubBean> homeEntities = new ArrayList<>();
        // For a sponsor the list is only the nearby entry and `newNoticeIndex` stays -1. Otherwise
        // it is search (0), new friends (1), nearby (2).
        if (!userIsSponsor()) {
            ClubBean siftEntity1 = new ClubBean();
            siftEntity1.setNickname(STR_SEARCH_SEARCH);
            siftEntity1.setOwnershipSrc(R.drawable.icon_sys);
            siftEntity1.setOwnership(true);
            homeEntities.add(siftEntity1);

            // Taken from the list size just before the add, so it equals the row's adapter
            // position (1).
            newNoticeIndex = homeEntities.size();
            ClubBean siftEntity2 = new ClubBean();
            siftEntity2.setNickname(STR_NEW_NOTICE);
            siftEntity2.setOwnershipSrc(R.drawable.icon_xpy);
            siftEntity2.setOwnership(true);
            homeEntities.add(siftEntity2);
        }


        ClubBean siftEntity3 = new ClubBean();
        siftEntity3.setNickname(STR_NEARBY_PEOPLE);
        siftEntity3.setOwnershipSrc(R.drawable.icon_fjdr);
        siftEntity3.setOwnership(true);
        homeEntities.add(siftEntity3);


        return homeEntities;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerSystemObserver(false);
    }

    /**
     * Kept in a field so the same instance is passed when registering and unregistering.
     */
    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            // Sponsors have no new-friends row, so their notifications are ignored.
            if (userIsSponsor()) {
                return;
            }
            if (message.getType() == SystemMessageType.AddFriend) {
                // Only add-friend messages with an `AddFriendNotify` attachment count; other
                // system message types fall through.
                AddFriendNotify attachData = (AddFriendNotify) message.getAttachObject();

                if (attachData != null) {
                    // Any friend notification marks the new-friends entry as unread
                    KVUtils.defaultKV().encode("key_fromaccount", message.getFromAccount());
                    unreadnum = 1;
                    setMsgNum();
                    // Rebinds just that row so `convert` re-evaluates the badge.
                    if (newNoticeIndex > -1) {
                        baseQuickAdapter.notifyItemChanged(newNoticeIndex);
                    }
                }
            }


        }
    };

    /**
     * `true` subscribes and `false` unsubscribes the same observer with the NIM system-message
     * service.
     */
    private void registerSystemObserver(boolean register) {
        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(systemMessageObserver, register);
    }

    private void setMsgNum() {
    }
}
