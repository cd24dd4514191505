// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.ui.imageview.HeadImageView (round avatar loaded
// with Glide from the account's NIM profile).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No placeholder is set, so a null avatar leaves the view blank, where the UIKit shows a
     * default avatar.
     */
    public void loadBuddyAvatar(String account) {
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        Glide.with(this)
                .load(user == null ? null : user.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(this);
    }
}
