/*
 * Shows picked media items as images by loading each item's path, with a spacer view that only the
 * last row shows.
 */
package com.netease.nim.chatroom.weili.module.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.chatroom.weili.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;

public class BirdPictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public BirdPictureAdapter() {
        super(R.layout.item_bird_picture);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView ivUser = helper.getView(R.id.iv_bird);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getPath(), ivUser);
        // With three items, only position 2 equals size minus one, so only that row keeps v_empty
        // visible.
        helper.setGone(R.id.v_empty, helper.getAdapterPosition() != mData.size() - 1);
    }
}
