/*
 * Lists the guest members of a NIM chat room in pages of 20, with pull-to-refresh and load-more.
 * fetchRoomMembers is paged by enter time: 0 asks for the first page, and each later page passes
 * mEnterTime, the enter time of the last member loaded so far. Time 0 clears the list before
 * adding rows, so refresh replaces it while load-more appends. Each callback also decides whether
 * load-more stays on.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 观众列表弹窗
 */
public class OnlineAvatarListPop extends BasePopupWindow implements OnRefreshListener, OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private OnlineListAdapter mAdapter;
    private List<ChatRoomMember> mList;
    private String mRoomId;
    private int mPageSize = 20;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * This is the paging cursor, the enter time of the last loaded member; it is passed back as
     * the start time for the next page.
     */
    private long mEnterTime;

    public OnlineAvatarListPop(Context context, String RoomId) {
        super(context);
        this.mRoomId = RoomId;
        // The first page is requested as soon as the sheet is built.
        doRequest(0);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_online_list);
    }

    @Override
    public void onViewCreated(@NonNull View v) {
        super.onViewCreated(v);
        mList = new ArrayList<>();
        mSmartRefreshLayout = v.findViewById(R.id.view_online_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView = v.findViewById(R.id.rv_online);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
        mAdapter = new OnlineListAdapter(R.layout.item_online_avatar, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from time 0, which clears the list in the callback.
        doRequest(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more continues after the last member already shown.
        doRequest(mEnterTime);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    private void doRequest(long time) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(mRoomId, MemberQueryType.GUEST, time, mPageSize)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                        // The callback runs whatever the result code is; a failed call with null
                        // members adds nothing and switches load-more off.
                        if (time == 0) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (members != null && members.size() > 0) {
                            mList.addAll(members);
                            // The cursor advances only when members arrived, so an empty page
                            // keeps the old value.
                            mEnterTime = mList.get(mList.size() - 1).getEnterTime();
                        }
                        // A null or short result turns load-more off; a full page turns it
                        // back on.
                        if (mSmartRefreshLayout != null) {
                            // For example, 20 members keeps load-more on, while 7 switches it off.
                            mSmartRefreshLayout.setEnableLoadMore(members != null && members.size() >= mPageSize);
                        }
                        mAdapter.notifyDataSetChanged();
                        refreshComplete();
                    }
                });
    }

    private View getEmptyView() {
        // The list shows this hint when it has no guests.
        View view = getContext().getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
        ((TextView) view.findViewById(R.id.tv_nothing_hint)).setText("暂无观众");
        return view;
    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Each row binds the member's nickname and loads the avatar URL into the image view through
     * GlideEngine.
     */
    public class OnlineListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

        public OnlineListAdapter(int layoutResId, @Nullable List<ChatRoomMember> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatRoomMember item) {
            helper.setText(R.id.tv_online_nickname, item.getNick());
            GlideEngine.createGlideEngine().loadImage(mContext, item.getAvatar(), helper.getView(R.id.iv_online_avatar));
        }
    }
}
