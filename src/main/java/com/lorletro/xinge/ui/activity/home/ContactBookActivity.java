/*
 * Shows the user's address book as a sectioned list: a few fixed entry rows first, then friends
 * grouped under headers by the first letter of their nickname's pinyin. requestData picks a query
 * type from the user's role, fetches the list, and rebuilds both the adapter data and mapABC, the
 * map from letter to header position. The letter index sidebar reads mapABC to scroll to a
 * section, and pull-to-refresh reruns requestData. Tapping a fixed row opens the screen matched by
 * its nickname; tapping a friend opens that person's details.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.ContactSection;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactBookActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.liv_index)
    LetterIndexView livIndex;
    @BindView(R.id.img_hit_letter)
    ImageView imgBackLetter;
    @BindView(R.id.tv_hit_letter)
    TextView lblLetterHit;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SectionAdapter globalAdapter;
    /**
     * Maps each section letter to the index of its header in the adapter data, not counting
     * adapter header views.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();
    /**
     * These labels are both the visible names of the fixed rows and the keys the click handler
     * switches on, so changing one changes both.
     */
    private final String STR_NEW_NOTICE = "新的朋友";
    private final String STR_CLUB = "主办方";
    private final String STR_AGENT = "代理";
    private final String STR_PUBLIC_NUM = "公众号";

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ContactBookActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_contact_book;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        ImageView ivTopBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("通讯录");
        ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the list is not paged.
        mSmartRefreshLayout.setEnableLoadMore(false);
        globalAdapter = new SectionAdapter(R.layout.item_contact_list, R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when ClickUtils.isFastClick reports a quick repeat.
                if (ClickUtils.isFastClick()) return;
                ContactSection mContactSection = (ContactSection) adapter.getData().get(position);
                // Section headers do not react to taps.
                if (mContactSection.isHeader) {
                    return;
                }
                ClubBean mClubBean = mContactSection.t;
                // Fixed rows are recognized by the ownership flag set in setTopFour and routed by
                // their nickname.
                if (mClubBean.isOwnership()) {//前四个特定的
                    switch (mClubBean.getNickname()) {
                        case STR_NEW_NOTICE:
                            SystemMessageActivity.start(ContactBookActivity.this);
                            break;
                        case STR_CLUB:
                            AllClubActivity.start(ContactBookActivity.this, "");
                            break;
                        case STR_AGENT:
                            AgentFriendsActivityActivity.start(ContactBookActivity.this);
                            break;
                        case STR_PUBLIC_NUM:
                            PublicNumFriendsActivity.start(ContactBookActivity.this);
                            break;
                    }
                } else {
                    // Friend rows open the person detail screen for that friend's username.
                    PigeonPersonDetailsActivity.start(ContactBookActivity.this, mClubBean.getUsername());
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);

        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String string) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(string);
                int targetPosition = -1;
                // "↑" jumps to the very top, where the fixed rows sit; letters absent from mapABC
                // do nothing.
                if ("↑".equals(string)) {
                    targetPosition = 0;
                } else if (mapABC.containsKey(string)) {
                    targetPosition = mapABC.get(string);
                }
                if (targetPosition < 0) {
                    return;
                }
                // mapABC positions index the data list, so the adapter's header view count is
                // added; the range check stops a scroll past the current item count.
                int itemPosition = targetPosition + globalAdapter.getHeaderLayoutCount();
                if (itemPosition < 0 || itemPosition >= globalAdapter.getItemCount()) {
                    return;
                }
                // With a LinearLayoutManager the target header is placed at the top edge, rather
                // than only scrolled into view.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(itemPosition, 0);
                } else {
                    recyclerView.scrollToPosition(itemPosition);
                }
            }

            @Override
            public void onCancel() {
                // Lifting the finger hides the letter bubble again; INVISIBLE keeps its space in
                // the layout.
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        requestData();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * The role decides the query type sent with the user name: pigeon agent is checked first, then
     * sponsor, else the default, so an agent who is also a sponsor sends "AU".
     */
    private void requestData() {
        String queryType = "";
        if (userIsPigeonAgent()) {
            queryType = "AU";
        } else if (userIsSponsor()) {
            queryType = "CU";
        } else {
            queryType = "UU";
        }
        NewsSubscribe.viewFriendAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The fixed rows are rebuilt on every response, so they stay first even when the
                // friend list is empty.
                ArrayList<ClubBean> mClubBeanList = (ArrayList<ClubBean>) FastJsonTools.getBeanList(result, ClubBean.class);
                ArrayList<ContactSection> mContactSectionList = setTopFour();
                if (mClubBeanList != null && mClubBeanList.size() > 0) {
                    // A header is added the first time a letter is met and its index is recorded;
                    // later names with that letter are just appended. With four fixed rows at 0 to
                    // 3 and initials A, A, B, the A header sits at 4, its two rows follow, the B
                    // header sits at 7, and mapABC holds A→4 and B→7. Rows fall under the right
                    // header only when the server sends them ordered by initial.
                    mapABC.clear();
                    for (ClubBean mClubBean : mClubBeanList) {
                        // A blank nickname is converted as a single space so there is a string to
                        // take the first character from.
                        String substring = PinYinUtils.getPinyin(TextUtils.isEmpty(mClubBean.getNickname()) ? " " : mClubBean.getNickname()).substring(0, 1);
                        if (!mapABC.containsKey(substring)) {
                            mapABC.put(substring, mContactSectionList.size());
                            mContactSectionList.add(new ContactSection(true, substring));
                        }
                        mContactSectionList.add(new ContactSection(mClubBean));
                    }

                }
                // Replaces the whole list, fixed rows included, on every success.
                globalAdapter.setNewData(mContactSectionList);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the old list stays and only the refresh indicator stops.
                refreshComplete();
            }
        }), getUserName(), queryType);
    }

    /**
     * Builds the fixed rows: everyone gets the agent and public account rows, and non-sponsors
     * also get the new friends and organizer rows in front, so the list starts with four rows or
     * with two. Each row carries a drawable id and the ownership flag that marks it as fixed.
     */
    private ArrayList<ContactSection> setTopFour() {
        ArrayList<ContactSection> mContactSectionList = new ArrayList<>();
        if (!userIsSponsor()) {
            ClubBean clubBean1 = new ClubBean();
            clubBean1.setNickname(STR_NEW_NOTICE);
            clubBean1.setOwnershipSrc(R.drawable.icon_xpy);
            clubBean1.setOwnership(true);
            mContactSectionList.add(new ContactSection(clubBean1));
            ClubBean clubBean2 = new ClubBean();
            clubBean2.setNickname(STR_CLUB);
            clubBean2.setOwnershipSrc(R.drawable.icon_zbf);
            clubBean2.setOwnership(true);
            mContactSectionList.add(new ContactSection(clubBean2));
        }
        ClubBean clubBean3 = new ClubBean();
        clubBean3.setNickname(STR_AGENT);
        clubBean3.setOwnershipSrc(R.drawable.icon_dl);
        clubBean3.setOwnership(true);
        mContactSectionList.add(new ContactSection(clubBean3));
        ClubBean clubBean4 = new ClubBean();
        clubBean4.setNickname(STR_PUBLIC_NUM);
        clubBean4.setOwnershipSrc(R.drawable.icon_gzh);
        clubBean4.setOwnership(true);
        mContactSectionList.add(new ContactSection(clubBean4));
        return mContactSectionList;
    }

    /**
     * The null check covers a call after the bindings have been cleared, which sets the view
     * fields to null.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    //章节列表
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        public SectionAdapter(int layoutResId, int sectionHeadResId, List<ContactSection> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        /**
         * Header rows show only the section letter.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, ContactSection item) {
            helper.setText(R.id.tv_type_text, item.header);
        }

        /**
         * Fixed rows show their label and bundled icon; friend rows prefer the alias from the
         * NIMClient friend service, fall back to the nickname, and load the avatar from the bean's
         * image.
         */
        @Override
        protected void convert(BaseViewHolder helper, ContactSection item) {
            ClubBean mClubBean = item.t;
            if (mClubBean.isOwnership()) {//前四个
                helper.setText(R.id.tv_nickname, mClubBean.getNickname());
                GlideEngine.createGlideEngine().loadFileImage(ContactBookActivity.this, mClubBean.getOwnershipSrc(), (ImageView) helper.getView(R.id.img_head));
            } else {
                Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(mClubBean.getUsername());
                if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                    helper.setText(R.id.tv_nickname, friend.getAlias());
                } else {
                    helper.setText(R.id.tv_nickname, mClubBean.getNickname());
                }
                GlideEngine.createGlideEngine().loadHeadImage(ContactBookActivity.this, mClubBean.getImg(), (ImageView) helper.getView(R.id.img_head));
            }
        }
    }
}
