// Stand-in for the NetEase live player (a video renderer that can't run here): a plain view that shows
// the pull URL it was given and plays nothing.
package com.netease.vcloud.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LivePlayerView extends TextView {
    public LivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        setText(url);
    }
}
