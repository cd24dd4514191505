/*
 * Shows a quick-news attachment as a card with a title and a thumbnail, and opens its link in a
 * web view when tapped. onItemClick reads the bean that bindContentView stored, so a click acts on
 * the last bound message.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.module.QuickNewsAttachment;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.netease.nim.uikit.business.session.module.NewsBean;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.lorletro.xinge.common.bean.WebViewInfoBean;

public class MsgViewHolderNews extends MsgViewHolderBase {

    protected TextView titleTextView;/// 标题
    protected TextView desTextView;///描述
    protected MsgThumbImageView thumbnail;
    private NewsBean bean;

    public MsgViewHolderNews(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_news;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The avatar is hidden only in chat-room sessions.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    protected void inflateContentView() {
        titleTextView = (TextView) findViewById(R.id.message_item_unsupport_title);
        desTextView = (TextView) findViewById(R.id.message_item_unsupport_desc);
        thumbnail = (MsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);
    }

    /**
     * The rounded background that every thumbnail load below uses as its mask.
     */
    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    protected void onItemClick() {

        // Opening needs a non-null bean with a non-empty URL. The page title and the share title
        // both come from the news title, and the share description is a fixed string.
        if (bean!=null && !TextUtils.isEmpty(bean.getNewsurl())){
            WebViewInfoBean webViewInfoBean = new WebViewInfoBean( bean.getNewstitle(),bean.getNewsurl())
                    .setShareUrl(bean.getNewsurl())
                    .setShareTitle(bean.getNewstitle())
                    .setShareDes("示例平台，查询好帮手");

            NimWebViewActivity.start(context,webViewInfoBean);
        }else {
            ToastUtils.showShort("链接已失效");
        }

    }

    @Override
    protected void bindContentView() {
        // Precondition: the attachment is a QuickNewsAttachment, otherwise this cast throws.
        QuickNewsAttachment attachment = (QuickNewsAttachment)message.getAttachment();
        bean = attachment.getNewsBean();
        // Only the title and thumbnail are filled here. A null bean clears the title and shows the default thumbnail.
        if (bean != null) {
            titleTextView.setText(bean.getNewstitle());
            // An empty or null image URL uses the bundled default picture, and both paths apply
            // the same mask from maskBg.
            if (TextUtils.isEmpty(bean.getNewsimg())) {
                thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
            } else {
                thumbnail.loadAsUrl(bean.getNewsimg(), maskBg());
            }
        } else {
            titleTextView.setText("");
            thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
        }
    }
}
