/*
 * Shows the current user's agent address book as a list split into letter sections, with a side
 * letter index and pull-to-refresh. requestData picks a type code from the user's role, fetches
 * the list, and puts each entry under a first-letter header, recording each header's position in
 * mapABC. The letter index reads mapABC later to scroll. init has to run first, because it creates
 * globalAdapter, which every fetch result is written into. A refresh, and every friend or
 * blacklist change reported through the inherited callbacks, reruns the same fetch.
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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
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

public class AgentFriendsFragment extends RigisterFriendsInfoFragment implements OnRefreshListener {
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
     * Maps a header letter to the index of its header row in the adapter data, not counting
     * adapter header views. If the first two friends start with A and the third with B, A maps to
     * 0 and B to 3.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();

    public static AgentFriendsFragment newInstance() {
        Bundle args = new Bundle();
        AgentFriendsFragment fg = new AgentFriendsFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_agent_friends;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Starts with null data; rows appear only once requestData's result arrives.
        globalAdapter = new SectionAdapter(R.layout.item_contact_list,
                R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap when ClickUtils.isFastClick reports true.
                if (ClickUtils.isFastClick()){
                    return;
                }
                ContactSection section = (ContactSection) adapter.getData().get(position);
                // Header rows carry no ClubBean, so only friend rows open the detail screen, keyed
                // by the friend's username.
                if (!section.isHeader) {
                    ClubBean friend = section.t;
                    PigeonPersonDetailsActivity.start(mContext, friend.getUsername());
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);
        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(letter);
                int index = -1;
                // The arrow entry jumps to the top. A letter with no entry in mapABC leaves index
                // at -1, so nothing scrolls.
                if ("↑".equals(letter)) {
                    index = 0;
                } else {
                    if (mapABC.containsKey(letter)) {
                        index = mapABC.get(letter);
                    }
                }
                if (index < 0) {
                    return;
                }
                // Adds the adapter's header view count, because mapABC holds data positions only.
                // With one header view and B at 3, the scroll target is 4.
                index = index + globalAdapter.getHeaderLayoutCount();
                if (index < 0 || index >= globalAdapter.getItemCount()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // An offset of 0 puts the section header at the very top instead of just scrolling
                // it into view.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                } else {
                    recyclerView.scrollToPosition(index);
                }
            }

            @Override
            public void onCancel() {
                // Hides the letter bubble and its background when the finger leaves the index.
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the whole address book comes back in one request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        String type="";
        // The roles are checked in this order, so the first match decides the code. If none
        // matches, a toast is shown and no request is sent.
        if (userIsSponsor()){//当前用户是赞助商类型
            type="AC";
        }else if (userIsPigeonAgent()){//当前用户是鸽协类型
            type="AA";
        }else if (userIsGeneralUser()){//当前用户是普通用户类型
            type="AU";
        }
        if (TextUtils.isEmpty(type)){
            toast("用户信息有误");
            return;
        }
        NewsSubscribe.getAgentAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The result JSON is parsed into ClubBean objects; a null or empty list falls
                // through to the empty-view branch.
                ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(result, ClubBean.class);
                List<ContactSection> mData = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    mapABC.clear();
                    for (ClubBean friend : list) {
                        String nickname = friend.getNickname();
                        if (TextUtils.isEmpty(nickname)) {
                            // A blank nickname becomes a single space, so the pinyin lookup gets a
                            // character to take its first letter from.
                            nickname = " ";
                        }
                        String subString = PinYinUtils.getPinyin(nickname).substring(0, 1);//得到字符串首个字母
                        // A header is added the first time a letter is seen, and its position is
                        // recorded before it is added, so mapABC points at the header row itself.
                        if (!mapABC.containsKey(subString)) {
                            mapABC.put(subString, mData.size());
                            mData.add(new ContactSection(true, subString));//字母标题(头部)
                        }
                        mData.add(new ContactSection(friend));
                    }
                }
                if (mData.size() > 0) {
                    globalAdapter.setNewData(mData);
                } else {
                    // With no rows, the data is cleared and an empty view with the message is
                    // shown instead.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("当前没有代理"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Called on failure as well as on success, so the refresh indicator stops either
                // way.
                refreshComplete();
            }
        }), getUserName(), type);
    }

    private void refreshComplete() {
        // The null check covers a result that arrives after unbind has cleared the view fields.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Draws header rows with convertHead, showing the letter, and friend rows with convert,
     * showing a name and an avatar.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        /**
         * @param layoutResId      The layout resource id of each item.
         * @param sectionHeadResId The section head layout id for each item
         */
        public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactSection item) {
            ClubBean    friend= item.t;
            // An alias set on the NIM friend record takes priority over the server's nickname.
            Friend friend1 = NIMClient.getService(FriendService.class).getFriendByAccount(friend.getUsername());
            if (friend1!=null&&!TextUtils.isEmpty(friend1.getAlias())){
                helper.setText(R.id.tv_nickname, friend1.getAlias());
            }else {
                helper.setText(R.id.tv_nickname, friend.getNickname());
            }
            GlideEngine.createGlideEngine().loadImage(mContext, friend.getImg(),
                    (ImageView) helper.getView(R.id.img_head));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ContactSection item) {
            helper.setText(R.id.tv_type_text, item.header);
            helper.setOnClickListener(R.id.tv_type_text, v -> {
            });
        }
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        // Each friend and blacklist callback refetches the whole list instead of patching single
        // rows.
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

}
