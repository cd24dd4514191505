// Stand-in for a renderer of the NetEase vcloud video effect library (held by c.java): holds no GL objects.
package com.netease.vcloud.video.effect.a.c;

class b {

    /** Releases the renderer; the stand-in holds nothing. */
    void a() {
    }
}
