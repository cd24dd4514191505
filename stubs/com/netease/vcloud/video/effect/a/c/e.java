// Stand-in for a renderer (a rotator) of the NetEase vcloud video effect library, used by c.java:
// it draws nothing, so it gives no texture.
package com.netease.vcloud.video.effect.a.c;

import com.netease.vcloud.video.effect.VideoEffect;

class e {

    VideoEffect.TextureData a(int sidx, int tid, int startWidth, int startHeight, int orientation) {
        return null;
    }

    /** Releases the renderer; the stand-in holds nothing. */
    void a() {
    }
}
