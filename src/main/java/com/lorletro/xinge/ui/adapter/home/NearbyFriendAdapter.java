/*
 * Lists nearby users for the 邂逅 feature with a nickname, a distance label, a follow or chat button
 * and an avatar. convert turns the distance string into a km, m or fallback label and styles the
 * button by the item's follow flag. It also registers the button for the base adapter's
 * child-click handling, so the hosting screen receives its taps.
 */
package com.lorletro.xinge.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.NumFormatUtils;

/**
 * 功能：邂逅
 */
public class NearbyFriendAdapter extends BaseQuickAdapter<CommDynamic, BaseViewHolder> {
    public NearbyFriendAdapter() {
        super(R.layout.item_nearbyfriend);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommDynamic item) {

        //用户
        helper.setText(R.id.tv_new_content, item.getNickname());
        String distanceStr = item.getDistance();
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null distance shows as >10km.
        if (TextUtils.isEmpty(distanceStr)) {
            stringBuilder.append(">10km");
        } else {
            // The value is read as kilometres. Above 1 it shows in km, so "2.5" gives d2Str(2.5)
            // followed by km. Above 0.1 up to 1 it converts to metres, so "0.35" gives d2Str(350)
            // followed by m, and exactly "1" gives 1000 m. Anything at or below 0.1 becomes <100m.
            double distance = Double.valueOf(distanceStr);
            if (distance > 1.00) {
                stringBuilder.append(NumFormatUtils.d2Str(distance));
                stringBuilder.append("km");
            } else if (distance * 1000 > 100.00) {
                stringBuilder.append(NumFormatUtils.d2Str(distance * 1000));
                stringBuilder.append("m");
            } else {
                stringBuilder.append("<100m");
            }
        }
        //关注
        if (item.ismFocus()) {
            // A followed user gets a 私聊 (private chat) button and anyone else gets 关注 (follow).
            // Each branch resets the text, color and background for recycled rows.
            helper.setText(R.id.btn_focus, "私聊")
                    .setTextColor(R.id.btn_focus, 0xFF2474FF)
                    .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_s1_2474ff);
        } else {
            helper.setText(R.id.btn_focus, "关注")
                    .setTextColor(R.id.btn_focus, 0xFFFF3735)
                    .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_s1_red);
        }
        //距离
        helper.setText(R.id.tv_distance, stringBuilder.toString());
        //关注 - 私聊
        helper.addOnClickListener(R.id.btn_focus);


        ImageView mIvImg = helper.getView(R.id.iv_news_icon);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getUseravatar(), mIvImg);
    }
}
