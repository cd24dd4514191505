// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView (message card
// thumbnail; the mask drawable is set as the view's background).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAsUrl(String url, int maskId) {
        setBackgroundResource(maskId);
        Glide.with(this).load(url).into(this);
    }

    public void loadAsResource(int resId, int maskId) {
        setBackgroundResource(maskId);
        setImageResource(resId);
    }
}
