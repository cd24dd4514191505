/*
 * Shows a chat message whose attachment carries a NewsBean as a card with a title, text and
 * thumbnail, and on tap asks the server for the post detail and opens a detail screen.
 * bindContentView stores the bean in a field, and onItemClick reads that field later. The detail
 * screen is looked up by class name at runtime, and the server's JSON reply is passed to it
 * unchanged.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.module.UserDynamicAttachment;
import com.netease.nim.uikit.business.session.module.NewsBean;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;

public class MsgViewHolderUserDynamic extends MsgViewHolderBase {


    private NewsBean bean;
    protected TextView titleTextView;
    protected TextView desTextView;
    protected MsgThumbImageView thumbnail;

    public MsgViewHolderUserDynamic(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {

        return R.layout.nim_message_item_dynamic;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The avatar is hidden only in chat rooms and shown in every other session type.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    protected void inflateContentView() {
        titleTextView = findViewById(R.id.message_item_unsupport_title);
        desTextView = findViewById(R.id.message_item_unsupport_desc);
        thumbnail = (MsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);
    }


    /**
     * Both image paths in bindContentView draw with this same rounded background.
     */
    private int maskBg() {

        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    protected void onItemClick() {
        // A missing bean or an empty news id shows the toast and sends no request.
        if(bean==null||TextUtils.isEmpty(bean.getNewsid())) {
            ToastUtils.showShort("消息已失效");
            return;
        }
        checkDetail(bean);
    }

    private void checkDetail(NewsBean bean){
        // The request sends the logged-in account and this bean's news id. On success the raw JSON
        // reply becomes the "mjson" extra of the started activity. If the class named in
        // Class.forName cannot be found, the catch shows the toast with the exception message
        // added.
        NewsSubscribe.getNewspostsDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json, int code) {
                try {
                    Intent intent = new Intent(context,Class.forName("com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity"));
                    intent.putExtra("mjson", json);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("消息已失效"+e.getMessage());
                }
            }

            // Request failures show the same toast as an unusable message.
            @Override
            public void onFault(String errorMsg, int errorNo) {
                ToastUtils.showShort("消息已失效");
            }
        }),NimLoginCache.getAccount(),bean.getNewsid());
    }

    @Override
    protected void bindContentView() {

        // The cast throws if the attachment is not a UserDynamicAttachment, so this holder only
        // works for messages built with that attachment type.
        UserDynamicAttachment myAttachment = (UserDynamicAttachment) message.getAttachment();
        NewsBean bean=myAttachment.getNewsBean();
        // View holders are reused across messages, so the field is overwritten on every bind and a
        // click always uses the bean of the message shown now.
        this.bean=bean;
        // With a null bean the views are cleared so nothing from an earlier bind remains.
        if(bean!=null) {
            titleTextView.setText(bean.getNewstitle());
            desTextView.setText(bean.getNewstext());
            // An empty or null image URL falls back to the bundled default picture instead of
            // loading a URL.
            if(TextUtils.isEmpty(bean.getNewsimg())) {
                thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
            }else{
                thumbnail.loadAsUrl(bean.getNewsimg(), maskBg());
            }
        }else{
            titleTextView.setText("");
            desTextView.setText("");
            thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
        }

    }
}
