// Stand-in for the old dkplayer VideoView (com.dueeeke.videoplayer.player): a video renderer. It keeps the url
// PlayerActivity gives it but decodes and shows nothing; it never goes fullscreen, so Back is not taken.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private String url;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }

    public boolean onBackPressed() {
        return false;
    }
}
