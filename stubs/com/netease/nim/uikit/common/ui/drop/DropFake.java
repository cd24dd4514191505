// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.ui.drop.DropFake (unread-count badge; here a
// plain TextView, the app sets nothing on it beyond its layout).
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DropFake extends AppCompatTextView {

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
