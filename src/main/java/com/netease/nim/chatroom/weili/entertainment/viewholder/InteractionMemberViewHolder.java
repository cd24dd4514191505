/*
 * Holds the avatar, name and button views of one member row, for callers to fill.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class InteractionMemberViewHolder {
    public ImageView memberAvatar; //房主头像
    public TextView memberName; //昵称
    public Button memberLinkBtn; //申请上麦按钮
}
