/*
 * Shows the current user's agent address book as a list grouped under first-letter headers, with a
 * letter sidebar, pull-to-refresh and a button that opens AddAgentActivity. init wires the views
 * and calls requestData. requestData picks an identity code from the user's role, fetches the list
 * through NewsSubscribe.getAgentAddressBook, and rebuilds both the adapter data and mapABC, the
 * letter-to-position map that the sidebar reads. Pull-to-refresh and each friend or blacklist
 * callback from the parent class run requestData again. Rows show the IM friend alias when one is
 * set and fall back to the nickname otherwise.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.ContactSection;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.news.RigisterFriendsInfoActivity;
import com.lorletro.xinge.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentFriendsActivityActivity extends RigisterFriendsInfoActivity implements OnRefreshListener {


    /**
     * These fields are package-visible because the binding class assigns them directly. They are
     * null after unbind.
     */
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
    @BindView(R.id.btn_into)
    Button btnInto;

    /**
     * No extras are passed; the screen loads its data from the logged-in user's name and role.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AgentFriendsActivityActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Holds header rows and contact rows together in one flat data list.
     */
    private SectionAdapter globalAdapter;
    /**
     * Maps a first letter to the index of its header row in the adapter data, not counting any
     * adapter header views. For example, {A:0, B:2}.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();
    @Override
    protected int getResourcesId() {
        return R.layout.activity_agent_friends;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back button and title come from findViewById rather than from @BindView fields.
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("已添加的代理");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AddAgentActivity.start(AgentFriendsActivityActivity.this);
            }
        });


        mSmartRefreshLayout.setOnRefreshListener(this);
        // Load-more is off, so every refresh reloads the whole list.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Starts with no data; requestData fills it later.
        globalAdapter = new SectionAdapter(R.layout.item_contact_list, R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils reports as too fast are ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // position indexes the adapter's data list. Header rows are skipped, so only
                // contact rows open the details screen, keyed by username.
                ContactSection contactSection = (ContactSection) adapter.getData().get(position);
                if (!contactSection.isHeader) {
                    ClubBean clubBean = contactSection.t;
                    // 打开联系人详情
                    PigeonPersonDetailsActivity.start(AgentFriendsActivityActivity.this, clubBean.getUsername());
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);


        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String s) {
                // The letter bubble is shown for any hit, even when that letter has no section.
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(s);
                int idx = -1;
                // "↑" jumps to the top. A letter missing from mapABC leaves idx at -1 and causes
                // no scroll.
                if ("↑".equals(s)) {
                    // 回到列表顶部
                    idx = 0;
                } else if (mapABC.containsKey(s)) {
                    idx = mapABC.get(s);
                }
                if (idx < 0) {
                    return;
                }
                // mapABC counts data rows only, so header views are added. For example, B at 2
                // with one header view gives adapter position 3.
                idx = idx + globalAdapter.getHeaderLayoutCount();
                // Only positions inside the adapter's current item range are scrolled to.
                if (idx >= 0 && idx < globalAdapter.getItemCount()) {
                    RecyclerView.LayoutManager mgr = recyclerView.getLayoutManager();
                    // scrollToPositionWithOffset(idx, 0) puts the section header at the very top,
                    // instead of just scrolling it into view.
                    if (mgr instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mgr).scrollToPositionWithOffset(idx, 0);
                    } else {
                        recyclerView.scrollToPosition(idx);
                    }
                }

            }

            @Override
            public void onCancel() {
                // Hides the bubble again when the sidebar reports the touch has ended.
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        requestData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        // Role precedence: sponsor first, then pigeon agent, then general user. If the user has
        // none of these roles, a toast is shown and no request is sent.
        String identity = "";
        if (userIsSponsor()) {
            identity = "AC";
        } else {
            if (userIsPigeonAgent()) {
                identity = "AA";
            } else if (userIsGeneralUser()) {
                identity = "AU";
            }
        }
        if (TextUtils.isEmpty(identity)) {
            toast("用户信息有误");
            return;
        }
        NewsSubscribe.getAgentAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                // The response string is parsed into a list of ClubBean.
                ArrayList<ClubBean> clubBeans = (ArrayList<ClubBean>) FastJsonTools.getBeanList(
                        result, ClubBean.class);
                ArrayList<ContactSection> globalData = new ArrayList<>();
                if (clubBeans != null && clubBeans.size() > 0) {
                    // mapABC is rebuilt together with globalData so its indices match the new
                    // rows.
                    mapABC.clear();
                    for (ClubBean bean : clubBeans) {
                        String nickname = bean.getNickname();
                        // An empty nickname becomes a single space before its first pinyin
                        // character is taken as the section key.
                        if (TextUtils.isEmpty(nickname)) {
                            nickname = " ";
                        }
                        // Rows keep the server's order, and a header is inserted only the first
                        // time a letter appears. For example, "Anna", "Bo", "Ben" gives A header
                        // 0, Anna 1, B header 2, Bo 3, Ben 4.
                        String abc = PinYinUtils.getPinyin(nickname).substring(0, 1);
                        if (!mapABC.containsKey(abc)) {
                            mapABC.put(abc, globalData.size());
                            ContactSection section = new ContactSection(true, abc);
                            globalData.add(section);
                        }
                        ContactSection section = new ContactSection(bean);
                        globalData.add(section);
                    }
                }

                // With no rows, the data is cleared and an empty view with a message is shown
                // instead.
                if (globalData.size() > 0) {
                    globalAdapter.setNewData(globalData);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("当前没有代理"));
                }
                // Both success and fault end the refresh animation.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                // On failure the list already shown is kept unchanged.
                refreshComplete();
            }
        }), getUserName(), identity);
    }

    private void refreshComplete(){
        // The binding's unbind nulls this field, so a response that arrives after unbind must not
        // touch the layout.
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }



    /**
     * Any friend add or update, delete, or blacklist change reloads the full list from the server,
     * not just the affected entries.
     */
    @Override
    public void onAddedOrUpdatedFriends(List<String> list) {
        requestData();
    }

    /***
     * 删除和添加好友统一执行刷新界面操作
     */
    @Override
    public void onDeletedFriends(List<String> list) {
        requestData();
    }

    @Override
    public void onAddUserToBlackList(List<String> list) {
        requestData();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> list) {
        requestData();
    }


    /**
     * Uses item_contact_list for contact rows and item_title_text for header rows.
     * BaseSectionQuickAdapter sends each row to convert or convertHead according to isHeader.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        /**
         * @param layoutResId      The layout resource id of each item.
         * @param sectionHeadResId The section head layout id for each item
         * @param data             The initial data, may be null
         */
        public SectionAdapter(int layoutResId, int sectionHeadResId, List<ContactSection> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, @NonNull ContactSection item) {
            ClubBean bean = item.t;

            // Looks up the account in the IM friend service. A non-empty alias stored there takes
            // precedence over the server's nickname.
            Friend fd = NIMClient.getService(FriendService.class).getFriendByAccount(bean.getUsername());
            if (fd != null && !TextUtils.isEmpty(fd.getAlias())) {
                helper.setText(R.id.tv_nickname, fd.getAlias());
            } else {
                helper.setText(R.id.tv_nickname, bean.getNickname());
            }
            // The label view is hidden when the label is empty, so rows without a label take no
            // space for it.
            String labelrela = bean.getLabelrela();
            if (TextUtils.isEmpty(labelrela)) {
                helper.setVisible(R.id.tv_level_type, false);
            } else {
                helper.setVisible(R.id.tv_level_type, true)
                        .setText(R.id.tv_level_type, labelrela);
            }
            // The avatar URL from the bean is loaded into img_head through GlideEngine.
            GlideEngine.createGlideEngine().loadImage(mContext, bean.getImg(),
                    (ImageView) helper.getView(R.id.img_head));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, @NonNull ContactSection item) {
            // The header row shows the section's first letter.
            helper.setText(R.id.tv_type_text, item.header);
            helper.setOnClickListener(R.id.tv_type_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
