/*
 * Shows followed users or clubs as rows with a nickname and an avatar. The adapter starts with no
 * data, so the caller fills it through the base adapter.
 */
package com.lorletro.xinge.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.utils.ImgUtil;

public class FocusFriendAdapter extends BaseQuickAdapter<ClubBean, BaseViewHolder> {

    public FocusFriendAdapter() {
        super(R.layout.item_focus_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubBean item) {
        helper.setText(R.id.tv_name,item.getNickname());

        ShapeableImageView mSivImg = helper.getView(R.id.siv_img);
        // The avatar shape flag is false only when usertype maps to UserType.SPONSOR, and true for
        // every other type.
        ImgUtil.setAvaterShape(mSivImg, UserType.SPONSOR != UserType.value2Enum(item.getUsertype()));
        // The avatar image loads into the same view after its shape has been set.
        GlideEngine.createGlideEngine().loadImage(mContext,item.getUseravatar(),mSivImg);

    }
}
