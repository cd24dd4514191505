/*
 * Adapts the shared message list for a ListView. The factory picks a TViewHolder class for each
 * message, and getItemViewType turns that class into a small index so rows are recycled only
 * between messages of the same holder type. getView either builds a holder by reflection or reuses
 * the one stored in the recycled view's tag.
 */
package com.netease.nim.chatroom.weili.entertainment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.chatroom.weili.base.ui.TViewHolder;
import com.netease.nim.chatroom.weili.entertainment.viewholder.ChatRoomMsgViewHolderFactory;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间消息列表：每条消息由 ChatRoomMsgViewHolderFactory 按类型给出的 TViewHolder 显示
 */
public class ChatRoomMsgAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatRoomMessage> items;
    /**
     * Holder classes in the order they were first seen; a class's position here is its view type.
     */
    private final List<Class<? extends TViewHolder>> viewTypes = new ArrayList<>();

    public ChatRoomMsgAdapter(Context context, List<ChatRoomMessage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ChatRoomMsgViewHolderFactory.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends TViewHolder> viewHolder = ChatRoomMsgViewHolderFactory.getViewHolderByType(items.get(position));
        if (!viewTypes.contains(viewHolder)) {
            viewTypes.add(viewHolder);
        }
        // Indices follow first appearance: if the first message needs holder A and the second
        // needs holder B, A is 0 and B is 1 for the rest of this adapter's life.
        return viewTypes.indexOf(viewHolder);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                // The holder class needs an accessible no-argument constructor; any reflection
                // failure surfaces as an IllegalStateException.
                holder = ChatRoomMsgViewHolderFactory.getViewHolderByType(items.get(position)).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.getView(LayoutInflater.from(context), parent);
            convertView.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.setData(items.get(position));
        return convertView;
    }
}
