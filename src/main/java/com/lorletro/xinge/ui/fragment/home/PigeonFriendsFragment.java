/*
 * Shows the user's contacts from the server, grouped under one section header per initial pinyin
 * letter, with a side letter index that scrolls to a group. requestData picks a user-type code
 * from the user's role and fetches the list. On success it rebuilds both the section list and the
 * letter-to-index map mapABC, and the index touch listener reads that map. The list reloads on
 * pull-to-refresh and on every friend or blacklist callback overridden from the parent class. Rows
 * show the chat SDK friend alias when one is set, otherwise the server nickname, and tapping a row
 * opens that person's details by username.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PigeonFriendsFragment extends RigisterFriendsInfoFragment implements OnRefreshListener {

    private SectionAdapter globalAdapter;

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
    /**
     * Maps each initial letter to the index of its section header in the adapter data, not
     * counting adapter header views; it is rebuilt on every non-empty response.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();


    public static PigeonFriendsFragment newInstance() {
        Bundle args = new Bundle();
        PigeonFriendsFragment fragment = new PigeonFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_pigeon_friends;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The adapter starts with no data. item_contact_list is used for contact rows and
        // item_title_text for section headers.
        globalAdapter = new SectionAdapter(R.layout.item_contact_list, R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final ContactSection item = (ContactSection) adapter.getData().get(position);
                // Header rows are ignored; only contact rows open the details screen.
                if (item.isHeader) {
                } else {
                    ClubBean t = item.t;
                    PigeonPersonDetailsActivity.start(mContext, t.getUsername());
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);

        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                // The hit overlay appears for every letter touched, even one with no group, and
                // stays until onCancel.
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(letter);
                int position = -1;
                // The "↑" entry jumps to the top. A letter without a group leaves position at -1,
                // so nothing scrolls.
                if ("↑".equals(letter)) {
                    position = 0;
                } else if (mapABC.containsKey(letter)) {
                    position = mapABC.get(letter);
                }
                if (position < 0) {
                    return;
                }
                // Adapter positions count header views before the data, so their count is added.
                // For example, mapABC L→3 with one header view gives adapter position 4.
                position = position + globalAdapter.getHeaderLayoutCount();
                if (position >= 0 && position < globalAdapter.getItemCount()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // scrollToPositionWithOffset with offset 0 puts the section header at the top
                    // edge, while plain scrollToPosition only brings it into view.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                }
            }

            @Override
            public void onCancel() {
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        // The agent check comes first, so a user who is both agent and sponsor is sent as AU, and
        // a user who is neither is sent as UU.
        String userType = "UU";
        if (userIsPigeonAgent()) {
            userType = "AU";
        } else if (userIsSponsor()) {
            userType = "CU";
        }

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> resultList = FastJsonTools.getBeanList(result, ClubBean.class);
                List<ContactSection> contactSections = new ArrayList<>();
                if (resultList != null && resultList.size() > 0) {
                    // The map is cleared only when results arrive, right before it is refilled
                    // from scratch.
                    mapABC.clear();
                    for (ClubBean clubBean : resultList) {
                        String nickname = clubBean.getNickname();
                        if (TextUtils.isEmpty(nickname)) {
                            // An empty nickname becomes a single space, so getPinyin receives
                            // non-empty input before substring(0, 1).
                            nickname = " ";
                        }
                        String pinyin = PinYinUtils.getPinyin(nickname).substring(0, 1);
                        // The first time a letter appears, its header is inserted and its index
                        // recorded. For example, initials Z, Z, L give [Z header, item, item, L
                        // header, item] with mapABC {Z:0, L:3}. Later items whose letter has been
                        // seen are appended at the end, so a group stays together only when the
                        // server returns the list ordered by initial.
                        if (!mapABC.containsKey(pinyin)) {
                            mapABC.put(pinyin, contactSections.size());
                            contactSections.add(new ContactSection(true, pinyin));
                        }
                        contactSections.add(new ContactSection(clubBean));
                    }
                }
                // When nothing was built from a null or empty response, the list is cleared and an
                // empty view with a message is shown.
                if (contactSections.size() > 0) {
                    globalAdapter.setNewData(contactSections);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("当前没有鸽友"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // A failure keeps the current list and only stops the refresh animation.
                refreshComplete();
            }
        });
        NewsSubscribe.viewFriendAddressBook(onSuccessAndFaultSub, getUserName(), userType);

    }


    private void refreshComplete() {
        // unbind sets this field to null, and a response can arrive after that.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Each friend-change callback refetches and rebuilds the whole list instead of patching single
     * rows.
     */
    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        requestData();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        requestData();
    }

    @Override
    public void onAddUserToBlackList(List<String> accounts) {
        requestData();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> accounts) {
        requestData();
    }

    /**
     * As an inner class, the adapter can use the fragment's mContext when loading avatars.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {
        public SectionAdapter(int layoutResId, int sectionHeadResId, List<ContactSection> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ContactSection item) {
            ClubBean t = item.t;
            ImageView imgHead = (ImageView) holder.getView(R.id.img_head);

            // The NIM friend record is looked up by username on every bind, and a non-empty local
            // alias wins over the server nickname.
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(t.getUsername());
            if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                holder.setText(R.id.tv_nickname, friend.getAlias());
            } else {
                holder.setText(R.id.tv_nickname, t.getNickname());
            }

            GlideEngine.createGlideEngine()
                    .loadImage(mContext, t.getImg(), imgHead);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ContactSection item) {
            // item.header holds the letter that requestData passed to the header constructor.
            helper.setText(R.id.tv_type_text, item.header);
            helper.setOnClickListener(R.id.tv_type_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}
