/*
 * Bottom popup showing a user's name and avatar with a close button. The constructor fills the
 * views that onViewCreated looked up during super(context), and hands the avatar string to
 * GlideEngine's head-image loader.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.chatroom.weili.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UserInfoPop extends BasePopupWindow {

    private TextView mTvName;
    private ImageView mIvAvatar;
    private String mName;

    public UserInfoPop(Context context, String name, String avatar) {
        super(context);
        mName = name;
        mTvName.setText(name);
        // The image is loaded into mIvAvatar through the shared Glide engine rather than set
        // directly.
        GlideEngine.createGlideEngine().loadHeadImage(context, avatar, mIvAvatar);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_user_info);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        mTvName = contentView.findViewById(R.id.tv_user_name);
        mIvAvatar = contentView.findViewById(R.id.tv_user_avatar);
        // The close control only dismisses; nothing is reported back to the caller.
        contentView.findViewById(R.id.tv_user_info_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides out downward, mirroring the upward show animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
