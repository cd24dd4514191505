// Stand-in for the NetEase vcloud video effect library: the members that effect/a/c/c.java calls,
// done plainly in Java/GLES instead of the library's native code.
package com.netease.vcloud.video.effect;

import android.opengl.GLES30;

public class VideoEffect {

    public enum DataFormat {
        YUV420, RGBA
    }

    /** A texture result of the renderers in effect.a.c (none are drawn by the stand-ins). */
    public static class TextureData {
    }

    /** Reads pixels into the bound GL_PIXEL_PACK_BUFFER. */
    public static void glReadPixelsPBO(int x, int y, int width, int height, int format, int type) {
        GLES30.glReadPixels(x, y, width, height, format, type, 0);
    }

    /** Converts RGBA src into I420 dst of the same size (no scaling or rotation). */
    public static void TOYUV(byte[] src, int srcFormat, int srcWidth, int srcHeight, int rotation,
                             byte[] dst, int dstWidth, int dstHeight) {
        int frame = dstWidth * dstHeight;
        int uIndex = frame;
        int vIndex = frame + frame / 4;
        for (int row = 0; row < dstHeight; row++) {
            for (int col = 0; col < dstWidth; col++) {
                int p = (row * srcWidth + col) * 4;
                int r = src[p] & 0xff, g = src[p + 1] & 0xff, b = src[p + 2] & 0xff;
                dst[row * dstWidth + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    dst[uIndex++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    dst[vIndex++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }
}
