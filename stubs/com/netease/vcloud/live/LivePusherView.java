// Stand-in for the NetEase live pusher (a camera device that can't run here): a plain view that shows
// the push URL it was given and captures and pushes nothing.
package com.netease.vcloud.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LivePusherView extends TextView {
    public LivePusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        setText(url);
    }
}
