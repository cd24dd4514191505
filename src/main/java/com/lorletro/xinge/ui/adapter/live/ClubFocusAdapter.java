/*
 * Lists followed clubs in the style of a recent-contacts list: club name, a preview of the latest
 * news, its time, an unread tip and the club logo. The unread tip is visible when isNewMsg is true
 * and gone otherwise.
 */
package com.lorletro.xinge.ui.adapter.live;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.TimeUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.text.ParseException;
import java.util.List;

public class ClubFocusAdapter extends BaseQuickAdapter<ClubBean, BaseViewHolder> {
    public ClubFocusAdapter(List<ClubBean> data) {
        super(R.layout.club_recent_contact_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubBean item) {
        //俱乐部名
        helper.setText(R.id.tv_nickname, item.getCiclubname());
        //消息类型 1、2文字 3图片
        String msgType = item.getNewstype();
        // newstype holds a number as text. Types 1 and 2 show the news text and 3 shows the [图片]
        // (image) placeholder. An empty value or any other number clears the preview, so recycled
        // rows show no stale text.
        if (TextUtils.isEmpty(msgType)) {
            helper.setText(R.id.tv_message, "");
        } else {
            int type = Integer.valueOf(msgType);
            switch (type) {
                case 1:
                case 2:
                    helper.setText(R.id.tv_message, item.getNewstext());
                    break;
                case 3:
                    helper.setText(R.id.tv_message, "[图片]");
                    break;
                default:
                    helper.setText(R.id.tv_message, "");
                    break;
            }
        }
        //时间
        try {
            // TimeUtil formats newtime for display. If it throws ParseException, the raw newtime
            // string is shown instead.
            helper.setText(R.id.tv_date_time, TimeUtil.getTimeShowString(item.getNewtime(), false));
        } catch (ParseException e) {
            helper.setText(R.id.tv_date_time, item.getNewtime());
            e.printStackTrace();
        }
        //消息提示
        helper.setGone(R.id.unread_number_tip, item.isNewMsg());
        //Icon
        ImageView mImgHead = helper.getView(R.id.img_head);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), mImgHead);
    }
}
