// Stand-in for a renderer (a beauty filter) of the NetEase vcloud video effect library, used by c.java:
// it draws nothing, so it gives no texture.
package com.netease.vcloud.video.effect.a.c;

import com.netease.vcloud.video.effect.VideoEffect;

class f {

    VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight, int faceCount, int shapeCount, int colorIndex) {
        return null;
    }

    /** Releases the renderer; the stand-in holds nothing. */
    void a() {
    }
}
