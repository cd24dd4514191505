/*
 * Fallback row holder: it reuses the plain content layout with the avatar hidden and shows the
 * same fixed notice text whatever data it receives, since refresh ignores its argument.
 */
package com.netease.nim.chatroom.weili.im.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.base.ui.TViewHolder;

/**
 * 未注册类型的消息：只显示一行提示
 */
public class MsgViewHolderUnknown extends TViewHolder {

    private TextView bodyText;

    @Override
    protected int getResId() {
        return R.layout.message_item_content;
    }

    @Override
    protected void inflate() {
        bodyText = (TextView) findView(R.id.tv_content);
        findView(R.id.iv_avatar).setVisibility(View.GONE);
    }

    @Override
    protected void refresh(Object data) {
        bodyText.setText("暂不支持该类型消息");
    }
}
