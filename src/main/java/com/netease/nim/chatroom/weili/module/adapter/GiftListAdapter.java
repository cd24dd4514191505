/*
 * Shows gifts with name and icon and highlights one selected row, chosen through setIndex.
 */
package com.netease.nim.chatroom.weili.module.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.module.bean.GiftBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

public class GiftListAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no adapter position, so no gift is highlighted at first.
     */
    private int index = -1;

    public GiftListAdapter() {
        super(R.layout.item_gift);
    }


    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.tv_gift_name, item.getName());
        if (helper.getAdapterPosition() == index) {
            helper.getView(R.id.item_gift_view).setBackgroundResource(R.drawable.bg_shape_gift_selected);
        } else {
            // Clears the background explicitly because recycled views would otherwise keep a
            // previous highlight.
            helper.getView(R.id.item_gift_view).setBackground(null);
        }
        ImageView ivGift = helper.getView(R.id.iv_gift_icon);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImgPath(), ivGift);
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every row, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
