/*
 * Shows one club's news feed with three row layouts selected by item type. Type 1 is quick news
 * with title, text and thumbnail, type 2 is text and type 3 is an image. Every row also shows the
 * club avatar from clubImg, which the owner sets through setClubImg; rows bound earlier keep what
 * they loaded until rebound.
 */
package com.lorletro.xinge.ui.adapter.live;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.ClubMessageBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class ClubMessageAdapter extends BaseMultiItemQuickAdapter<ClubMessageBean, BaseViewHolder> {

    /**
     * Shared by all rows and null until setClubImg is called.
     */
    private String clubImg;

    public ClubMessageAdapter(List<ClubMessageBean> data) {
        super(data);

        // The base multi-item adapter picks a layout from each item's type, so a ClubMessageBean
        // must report 1, 2 or 3 to match one of these layouts.
        addItemType(2, R.layout.item_expandable_text);
        addItemType(3, R.layout.item_expandable_image);
        addItemType(1, R.layout.item_expandable_quicknews);
    }

    public void setClubImg(String clubImg) {
        this.clubImg = clubImg;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubMessageBean item) {
        ImageView headImageView = helper.getView(R.id.club_headimageview);
        GlideEngine.createGlideEngine().loadImage(mContext, clubImg, headImageView);
        //新闻类型
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.title, item.getNewstext());
                break;
            case 3:
                ImageView mImgHead = helper.getView(R.id.iv_img);
                GlideEngine.createGlideEngine().loadImage(mContext, item.getNewsimg(), mImgHead);
                break;
            // Quick news fills the title and text and loads newsimg as a thumbnail, using a
            // different image view id from type 3.
            case 1:
                helper.setText(R.id.message_title, item.getNewstitle())
                        .setText(R.id.message_desc, item.getNewstext());
                ImageView headImageViewTwo = helper.getView(R.id.message_thumbnail);
                GlideEngine.createGlideEngine().loadImage(mContext, item.getNewsimg(), headImageViewTwo);
                break;
        }
    }
}
