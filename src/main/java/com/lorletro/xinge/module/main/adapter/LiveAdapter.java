/*
 * Fills one live-stream row per LiveStreamBean: nickname and room name as text, the avatar through
 * loadHeadImage and the theme image through loadImage.
 */
package com.lorletro.xinge.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.LiveStreamBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveStreamBean, BaseViewHolder> {
    public LiveAdapter(int layoutResId, List<LiveStreamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveStreamBean item) {
        helper.setText(R.id.tv_live_name, item.getNickname()).setText(R.id.tv_live_room, item.getRoomName());

        // The view with id tv_live_header is cast to ImageView, so the layout must declare it as
        // one or binding throws ClassCastException.
        GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(),
                (ImageView) helper.getView(R.id.tv_live_header));

        GlideEngine.createGlideEngine().loadImage(mContext, item.getThemelImagePath(),
                (ImageView) helper.getView(R.id.iv_live_bg));
    }
}
