package com.lorletro.xinge.ui.fragment.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.ContactSection;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.AgentFriendsActivityActivity;
import com.lorletro.xinge.ui.activity.home.AllClubActivity;
import com.lorletro.xinge.ui.activity.home.FoucsPeopleActivity;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.home.PublicNumFriendsActivity;
import com.lorletro.xinge.ui.activity.home.SystemMessageActivity;
import com.lorletro.xinge.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contact book screen: fixed entry rows at the top, then the address book grouped under letter
 * headers, with a letter index for jumping between groups. Sponsor users get only the fixed rows.
 */
public class ContactBookFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.top_bar)
    View topBar;

    private SectionAdapter globalAdapter;
    /**
     * Maps a section letter to the data position of its header row, not counting adapter header
     * views. Rebuilt on each successful load.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();
    /**
     * The fixed rows are identified by these display texts. The click switch matches on the
     * nickname, so changing a text changes both the label and the routing.
     */
    private final String STR_NEW_NOTICE = "新的朋友";
    private final String STR_NEARBY_SPONSOR = "附近主办方";
    private final String STR_NEARBY_PEOPLE = "附近鸽友";
    private final String STR_CLUB = "主办方";
    private final String STR_AGENT = "代理";
    private final String STR_PUBLIC_NUM = "公众号";
    private final String STR_SEARCH_SEARCH = "搜一搜";
    private final String STR_FOCUS_FANS = "粉丝 | 关注";
    private final String STR_FANS = "我的粉丝";
    /**
     * Set to 1 while a friend request is flagged on the new friends row, and back to 0 once that
     * row is tapped.
     */
    private int unreadnum = 0;
    /**
     * Data position of the new friends row. It stays -1 for sponsors, who never get that row.
     */
    private int newNoticeIndex = -1;

    public static ContactBookFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("param", param);
        ContactBookFragment fragment = new ContactBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_contact_book;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The top bar is sized to the status bar height so content starts below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        topBar.setLayoutParams(params);
        // Paired with the unregister in onDestroy.
        registerSystemObserver(true);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tvTitle.setText("通讯录");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAddFriendNum();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Starts with no data; requestData fills it.
        globalAdapter = new SectionAdapter(R.layout.item_contact_list, R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one tap opens one screen.
                if (ClickUtils.isFastClick()) return;
                ContactSection friendVo = (ContactSection) adapter.getData().get(position);
                // Header rows ignore clicks.
                if (!friendVo.isHeader) {
                    ClubBean valueVO = friendVo.t;
                    // Fixed entries are routed by their display text. Any other row is a contact
                    // and opens its profile by username.
                    if (valueVO.isOwnership()) {
                        switch (valueVO.getNickname()) {
                            //主办方
                            case STR_CLUB:
                                AllClubActivity.start(ContactBookFragment.this, "");
                                break;
                            //代理
                            case STR_AGENT:
                                AgentFriendsActivityActivity.start(getActivity());
                                break;
                            //公众号
                            case STR_PUBLIC_NUM:
                                PublicNumFriendsActivity.start(getActivity());
                                break;
                            //搜一搜
                            case STR_SEARCH_SEARCH:
                                AddUserActivity.start(getActivity());
                                break;
                            //新的朋友
                            case STR_NEW_NOTICE:
                                // The flag is cleared and the row redrawn before leaving, so the
                                // tip is gone on return.
                                unreadnum = 0;
                                setMsgNum();
                                adapter.notifyItemChanged(position);
                                SystemMessageActivity.start(mContext);
                                break;
                            //粉丝
                            case STR_FANS:
                            // Sponsors see STR_FANS and others see STR_FOCUS_FANS; both open the
                            // same screen.
                            case STR_FOCUS_FANS:
                                FoucsPeopleActivity.start(getActivity());
                                break;
                            //附近鸽友
                            case STR_NEARBY_PEOPLE:
                                PeopleNearbyActivity.start(getActivity());
                                break;
                            //附近主办方
                            case STR_NEARBY_SPONSOR:
                                PeopleNearbyActivity.start(getActivity(), true);
                                break;
                        }

                    } else {
                        PigeonPersonDetailsActivity.start(getActivity(), valueVO.getUsername());
                    }
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);

        // Sponsors get no letter groups, so the index would have nothing to jump to.
        if (userIsSponsor()) {
            livIndex.setVisibility(View.GONE);
        }
        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String key) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(key);

                Integer index;
                // "↑" jumps to the very top, fixed rows included.
                if ("↑".equals(key)) {
                    index = 0;
                } else if (mapABC.containsKey(key)) {
                    index = mapABC.get(key);
                } else {
                    // A letter with no group does nothing, though the hit letter is still shown.
                    index = -1;
                }
                if (index < 0) {
                    return;
                }
                // mapABC holds data positions, while adapter positions also count header views.
                // With 2 header views and "B" at 9, the scroll target is 11.
                int actualPosition = index + globalAdapter.getHeaderLayoutCount();
                if (0 <= actualPosition && actualPosition < globalAdapter.getItemCount()) {
                    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                    // An offset of 0 puts the group header at the top edge. Plain scrollToPosition
                    // only brings it into view.
                    if (layout instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layout).scrollToPositionWithOffset(actualPosition, 0);
                    } else {
                        recyclerView.scrollToPosition(actualPosition);
                    }
                }
            }

            @Override
            public void onCancel() {
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        requestData();
    }

    /**
     * 获取邀请未处理数量
     */
    private void getAddFriendNum() {
        //查询添加好友消息
        List<SystemMessageType> systemMessageTypeList = new ArrayList<>();
        systemMessageTypeList.add(SystemMessageType.AddFriend);

        // Reads only the newest AddFriend message: offset 0, limit 1.
        NIMClient.getService(SystemMessageService.class)
                .querySystemMessageByType(systemMessageTypeList, 0, 1)
                .setCallback(new RequestCallback<List<SystemMessage>>() {
                    @Override
                    public void onSuccess(List<SystemMessage> param) {
                        if (param.size() > 0) {
                            SystemMessage where = param.get(0);
                            String fromAccount = where.getFromAccount();
                            String lastTime = KVUtils.defaultKV().decodeString("key_fromaccount");
                            // Only these three statuses flag the new friends row.
                            if (where.getStatus() == SystemMessageStatus.init
                                    || where.getStatus() == SystemMessageStatus.passed
                                    || where.getStatus() == SystemMessageStatus.declined) {
                                // "key_fromaccount" remembers the last sender flagged. The same
                                // newest request is therefore flagged once, not on every open.
                                if (!TextUtils.equals(fromAccount, lastTime)) {
                                    unreadnum = 1;
                                    setMsgNum();
                                    KVUtils.defaultKV().encode("key_fromaccount", fromAccount);
                                }

                            }

                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        /**
         * data may be null; rows arrive later through setNewData.
         */
        public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactSection item) {

            ClubBean bean = item.t;
            TextView tvName = helper.getView(R.id.tv_nickname);
            // Rows are recycled, so each branch resets the drawable and the tip that the other
            // branch may have set.
            if (bean.isOwnership()) {
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (TextUtils.equals(bean.getNickname(), STR_NEW_NOTICE) && unreadnum > 0) {
                    // BaseViewHolder.setGone(id, true) makes the view visible; false hides it.
                    helper.setGone(R.id.unread_number_tip, true);
                } else {
                    helper.setGone(R.id.unread_number_tip, false);
                }
                helper.setText(R.id.tv_nickname, bean.getNickname());
                GlideEngine.createGlideEngine().loadFileImage(mContext, bean.getOwnershipSrc(), (ImageView) helper.getView(R.id.img_head));
            } else {
                helper.setGone(R.id.unread_number_tip, false);
                // A local alias from the NIM friend list takes priority over the server nickname.
                Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(bean.getUsername());
                if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                    helper.setText(R.id.tv_nickname, friend.getAlias());
                } else {
                    helper.setText(R.id.tv_nickname, bean.getNickname());
                }
                if (bean.isFame()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_mr);
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                GlideEngine.createGlideEngine().loadHeadImage(mContext, bean.getImg(), (ImageView) helper.getView(R.id.img_head));
            }
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ContactSection item) {
            helper.setText(R.id.tv_type_text, item.header);
        }
    }

    private void requestData() {
        // Sponsors skip the network request; their list is the fixed rows only.
        if (userIsSponsor()) {
            globalAdapter.setNewData(setTopFour());
            refreshComplete();
            return;
        }
        final String TYPE = userIsPigeonAgent() ? "AU" : userIsSponsor() ? "CU" : "UU";
        NewsSubscribe.getPigeonFanciersAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> addressBookList = FastJsonTools.getBeanList(result, ClubBean.class);
                ArrayList<ContactSection> pigeonFancierList = setTopFour();
                // A null or empty result leaves only the fixed rows.
                if (addressBookList != null && addressBookList.size() > 0) {
                    mapABC.clear();
                    for (ClubBean valueVO : addressBookList) {
                        //按首字母分组
                        String nickName = valueVO.getNickname();
                        // Empty nicknames become " " so PinYinUtils is never given an empty name.
                        if (TextUtils.isEmpty(nickName)) {
                            nickName = " ";
                        }
                        // The group key is the first character of the pinyin form.
                        String letter = PinYinUtils.getPinyin(nickName).substring(0, 1);
                        // A header is added the first time a letter appears, and its position is
                        // recorded. For a non-sponsor with "Ann" and "Bob": A→7, Ann at 8, B→9,
                        // Bob at 10. Contacts stay under one header only if the list arrives
                        // ordered by letter. A letter seen again later gets rows but no new
                        // header.
                        if (!mapABC.containsKey(letter)) {
                            mapABC.put(letter, pigeonFancierList.size());
                            pigeonFancierList.add(new ContactSection(true, letter));
                        }

                        ContactSection section = new ContactSection(valueVO);
                        pigeonFancierList.add(section);
                    }
                }
                globalAdapter.setNewData(pigeonFancierList);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the fixed rows are still shown.
                ArrayList<ContactSection> pigeonFancierList = setTopFour();
                if (globalAdapter != null) {
                    globalAdapter.setNewData(pigeonFancierList);
                }
                refreshComplete();
            }
        }), getUserName(), TYPE);

    }

    /**
     * 通讯录顶部固定入口
     */
    private ArrayList<ContactSection> setTopFour() {
        // Row order here sets every later position. Non-sponsors get 7 rows and sponsors 4, so the
        // first letter header lands at 7 or 4.
        ArrayList<ContactSection> contactSectionList = new ArrayList<>();
        ClubBean valueVO0 = new ClubBean();
        valueVO0.setNickname(STR_SEARCH_SEARCH);
        valueVO0.setOwnershipSrc(R.drawable.icon_sys);
        valueVO0.setOwnership(true);
        contactSectionList.add(new ContactSection(valueVO0));
        //主办方没有
        if (!userIsSponsor()) {
            // Recorded before the add so it equals the row's position, which is 1 for
            // non-sponsors.
            newNoticeIndex = contactSectionList.size();
            ClubBean valueVO00 = new ClubBean();
            valueVO00.setNickname(STR_NEW_NOTICE);
            valueVO00.setOwnershipSrc(R.drawable.icon_xpy);
            valueVO00.setOwnership(true);
            contactSectionList.add(new ContactSection(valueVO00));
        }
        //附近主办方/附近鸽友
        ClubBean valueVO01 = new ClubBean();
        valueVO01.setNickname(STR_NEARBY_SPONSOR);
        valueVO01.setOwnershipSrc(R.drawable.icon_fjzbf);
        valueVO01.setOwnership(true);
        contactSectionList.add(new ContactSection(valueVO01));

        ClubBean valueVO011 = new ClubBean();
        valueVO011.setNickname(STR_NEARBY_PEOPLE);
        valueVO011.setOwnershipSrc(R.drawable.icon_fjdr);
        valueVO011.setOwnership(true);
        contactSectionList.add(new ContactSection(valueVO011));

        //主办方用户没有主办方、代理
        if (!userIsSponsor()) {
            ClubBean valueVO1 = new ClubBean();
            valueVO1.setNickname(STR_CLUB);
            valueVO1.setOwnershipSrc(R.drawable.icon_zbf);
            valueVO1.setOwnership(true);
            contactSectionList.add(new ContactSection(valueVO1));
            ClubBean valueVO = new ClubBean();
            valueVO.setNickname(STR_AGENT);
            valueVO.setOwnershipSrc(R.drawable.icon_dl);
            valueVO.setOwnership(true);
            contactSectionList.add(new ContactSection(valueVO));
        }
        ClubBean valueVO4 = new ClubBean();
        valueVO4.setNickname(userIsSponsor() ? STR_FANS : STR_FOCUS_FANS);
        valueVO4.setOwnershipSrc(R.drawable.icon_gz);
        valueVO4.setOwnership(true);
        contactSectionList.add(new ContactSection(valueVO4));
        return contactSectionList;
    }

    private void refreshComplete() {
        // Network callbacks can arrive after unbind has set the view field to null.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both observers registered in init.
        registerSystemObserver(false);
    }

    /**
     * 注册监听通讯录变化
     */
    private void registerSystemObserver(boolean register) {
        // The same boolean registers or unregisters both observers, keeping them paired.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            // Sponsors have no new friends row to flag.
            if (userIsSponsor()) return;
            if (message.getType() == SystemMessageType.AddFriend) {
                Object object = message.getAttachObject();
                // Only requests that carry an attachment are flagged.
                if (object != null) {
                    // Stored so getAddFriendNum does not flag the same sender again on the next
                    // open.
                    KVUtils.defaultKV().encode("key_fromaccount", message.getFromAccount());
                    unreadnum = 1;
                    setMsgNum();
                    // Only the new friends row is redrawn; -1 means it is not in the list.
                    if (newNoticeIndex > -1) {
                        globalAdapter.notifyItemChanged(newNoticeIndex);
                    }
                }
            }
        }
    };

    private void setMsgNum() {
    }

    /**
     * 监听好友数据变化
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            requestData();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            requestData();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            requestData();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            requestData();
        }
    };
}
