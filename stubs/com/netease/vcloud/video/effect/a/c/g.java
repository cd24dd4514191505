// Stand-in for a renderer (a watermark drawer) of the NetEase vcloud video effect library, used by c.java:
// it draws nothing, so it gives no texture.
package com.netease.vcloud.video.effect.a.c;

import android.graphics.Bitmap;

import com.netease.vcloud.video.effect.VideoEffect;

class g {

    VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight, Bitmap markBitmap, int markX, int markY) {
        return null;
    }

    /** Releases the renderer; the stand-in holds nothing. */
    void a() {
    }
}
