/*
 * Renders one chat-room message as a single text line with an optional avatar. refresh stores the
 * message, and setChatContent picks one of two styles. Non-notification messages whose remote
 * extension has a type of 1, 4 or 5 become notices without an avatar and with a highlighted
 * fragment. All other messages become "nick:content", with the nick highlighted and the sender
 * avatar shown. changeTxtColor does the highlighting for both styles.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.base.ui.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lorletro.xinge.common.imageloder.GlideEngine;

public class MsgViewHolderChat extends TViewHolder {
    private TextView bodyText;
    private ImageView avatarIv;
    private ChatRoomMessage message;

    String sendNick = "";
    String content = "";
    String avatar = "";

    @Override
    protected int getResId() {
        return R.layout.message_item_content;
    }

    @Override
    protected void inflate() {
        bodyText = (TextView) findView(R.id.tv_content);
        avatarIv = (ImageView) findView(R.id.iv_avatar);
    }

    @Override
    protected void refresh(Object data) {
        // The data must be a ChatRoomMessage, or this cast throws.
        message = ((ChatRoomMessage) data);

        setChatContent();
    }


    private void setChatContent() {
        // 扩展字段 type 为 1、4、5 的消息按通知样式显示，不显示头像
        if(message.getMsgType() != MsgTypeEnum.notification &&
                message.getRemoteExtension() != null &&
                message.getRemoteExtension().containsKey("type") &&
                (((int) message.getRemoteExtension().get("type") == 1 ||
                        ((int) message.getRemoteExtension().get("type") == 4) ||
                        (((int) message.getRemoteExtension().get("type") == 5)))
                )
        ){
            avatarIv.setVisibility(View.GONE);
            content = message.getContent();
            // The extension's "content" value is the fragment to highlight. For the fixed marker
            // string, the highlight is instead the price followed by 元: a price of 88 highlights
            // "88元" inside the content.
            String ext = (String) message.getRemoteExtension().get("content");
            if ("截止拍卖".equals(ext)){
                bodyText.setTextColor(Color.parseColor("#3F51B5"));
                bodyText.setText(content);
                int price = (int) message.getRemoteExtension().get("price");
                changeTxtColor(bodyText, content, price+"元","#FFA900");
            }else {
                bodyText.setTextColor(Color.parseColor("#3F51B5"));

                // A missing or empty fragment shows the content with no span.
                if (ext != null && ext.length() > 0){
                    changeTxtColor(bodyText, content, ext,"#FFA900");
                }else {
                    bodyText.setText(content);
                }
            }


        }else {
            // The nick and avatar come from the chat-room extension when it exists, then from the
            // user service, and last from the account id with an empty avatar.
            if(message.getChatRoomMessageExtension() != null) {
                sendNick = message.getChatRoomMessageExtension().getSenderNick();
                avatar = message.getChatRoomMessageExtension().getSenderAvatar();
            } else {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
                if (user != null) {
                    sendNick = user.getName();
                    avatar = user.getAvatar();
                } else {
                    sendNick = message.getFromAccount();
                    avatar = "";
                }
            }

            bodyText.setTextColor(Color.parseColor("#7FFFD4"));

            avatarIv.setVisibility(View.VISIBLE);
            // For nick "Tom" and content "hi", the line is "Tom:hi" and the span covers indexes 0
            // to 3.
            content = sendNick + ":" + message.getContent();
            changeTxtColor(bodyText, content, sendNick,"#FFA900");
        }

        // This load runs for both styles, even though the notice style hides the avatar view.
        GlideEngine.createGlideEngine()
                .loadHeadImage(context, avatar, avatarIv);
    }

    /**
     * 改变TextView文字中的颜色
     *
     * @param text     textView
     * @param allText  整段text文本
     * @param colorStr 要修改的字符串
     * @param hexColor 颜色值
     */
    private void changeTxtColor(TextView text, String allText, String colorStr, String hexColor) {
        // Only the first occurrence of colorStr is colored, from its index to that index plus its
        // length. The span is exclusive at both ends, so text added at its edges does not take the
        // color.
        SpannableStringBuilder spanText = new SpannableStringBuilder(allText);
        int indexStart = allText.indexOf(colorStr);
        int indexEnd = indexStart + colorStr.length();

        int color = Color.parseColor(hexColor);
        spanText.setSpan(new ForegroundColorSpan(color), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(spanText);
    }
}
