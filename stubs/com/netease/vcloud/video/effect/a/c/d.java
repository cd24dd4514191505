// Stand-in for a renderer (a scaler) of the NetEase vcloud video effect library, used by c.java:
// it draws nothing, so it gives no texture.
package com.netease.vcloud.video.effect.a.c;

import com.netease.vcloud.video.effect.VideoEffect;

class d {

    VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight) {
        return null;
    }

    /** Releases the renderer; the stand-in holds nothing. */
    void a() {
    }
}
