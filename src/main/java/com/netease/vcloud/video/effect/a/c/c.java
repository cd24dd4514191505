package com.netease.vcloud.video.effect.a.c;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.effect.VideoEffect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a framebuffer back into reused arrays, and holds helper instances that are created on
 * first use and released together in a().
 */
public class c {

    /**
     * Holds one instance per id for the id overload of a(). Entries stay until a() clears the map.
     */
    Map<Integer, Object> f = new HashMap<>();
    private e a;
    private d b;
    private b c;
    private f d;
    private g e;
    private byte[] rgbaData, yuvData;
    private int[] pboIds;

    private int pboIndex;
    private boolean usePbo = true;
    private int pboCount = 2;
    private ByteBuffer rgbaBuffer;

    /**
     * Reads straight into rgbaData, reallocating rgbaData and yuvData when the size differs from
     * the buffer's.
     */
    private void readPixelsDirect(int width, int height) {
        if (rgbaBuffer == null || rgbaBuffer.capacity() != width * height * 4) {
            rgbaData = new byte[width * height * 4];
            yuvData = new byte[width * height * 3 / 2];
            rgbaBuffer = ByteBuffer.wrap(rgbaData);
        }
        rgbaBuffer.position(0);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgbaBuffer);
    }

    /**
     * Uses two PBOs in turn. Each call queues this frame into PBO pboIndex and maps the other one,
     * so rgbaData holds the previous call's frame. On the first call the mapped buffer has not
     * been written yet.
     */
    private void readPixelsPbo(int width, int height) {

        // RGBA takes 4 bytes per pixel and YUV420 takes 1.5. For example, 1280x720 gives 3,686,400
        // and 1,382,400 bytes. A size change, or PBOs deleted by a(), rebuilds the PBOs at the size.
        if (rgbaData == null || rgbaData.length != width * height * 4 || pboIds == null) {
            rgbaData = new byte[width * height * 4];
            yuvData = new byte[width * height * 3 / 2];
            initPbos(width, height);
        }

        // pboIndex alternates 0, 1, 0, and so on; nextPboIndex is always the other slot.
        pboIndex = (pboIndex + 1) % 2;
        int nextPboIndex = (pboIndex + 1) % 2;
        GLES30.glReadBuffer(GLES30.GL_COLOR_ATTACHMENT0);

        // read pixels into the current PBO
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pboIds[pboIndex]);
        // With a pack buffer bound, the pixels go into that buffer rather than client memory.
        VideoEffect.glReadPixelsPBO(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE);

        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pboIds[nextPboIndex]);

        int sizeInByte = width * height * 4;
        Buffer mappedBuffer = GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, sizeInByte, GLES30.GL_MAP_READ_BIT);

        if (mappedBuffer != null) {
            ((ByteBuffer) mappedBuffer).order(ByteOrder.nativeOrder()).get(rgbaData, 0, sizeInByte);
        } else {
            //glMapBufferRange返回null时，降级使用glReadPixels
            AbstractLog.e("TextureEditor", "this device is not support PBO so use glReadPixels");
            // From the next call on, a(fbo, ...) reads with glReadPixels. rgbaData keeps its old
            // content for this frame.
            usePbo = false;
        }

        GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER); //unmap buffer
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0); //back to default pbo
    }

    /**
     * Deletes the old pboCount buffers first so a resize does not leak them. Each new buffer holds
     * width*height*4 bytes.
     */
    private void initPbos(int width, int height) {
        if (pboIds != null) {
            GLES30.glDeleteBuffers(pboCount, IntBuffer.wrap(pboIds));
        }
        IntBuffer intBuffer = IntBuffer.allocate(pboCount);
        GLES30.glGenBuffers(pboCount, intBuffer);
        pboIds = intBuffer.array();

        for (int i = 0; i < pboIds.length; i++) {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pboIds[i]);
            GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, width * 4 * height, null, GLES30.GL_STREAM_READ);
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        }
    }

    public VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight) {
        if (b == null) {
            b = new d();
        }
        return b.a(sidx, tidx, toWidth, toHeight);
    }

    public VideoEffect.TextureData a(int sidx, int tid, int startWidth, int startHeight, int orientation) {
        if (a == null) {
            a = new e();
        }
        return a.a(sidx, tid, startWidth, startHeight, orientation);
    }

    public VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight,
                                     int faceCount, int shapeCount, int colorIndex) {
        if (d == null) {
            d = new f();
        }
        return d.a(sidx, tidx, toWidth, toHeight, faceCount, shapeCount, colorIndex);
    }

    public VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight, Bitmap mMarkBitmap, int mMarkX, int mMarkY) {
        if (e == null) {
            e = new g();
        }
        return e.a(sidx, tidx, toWidth, toHeight, mMarkBitmap, mMarkX, mMarkY);
    }

    public VideoEffect.TextureData a(int sidx, int tidx, int toWidth, int toHeight,
                                     Bitmap mMarkBitmap, int mMarkX, int mMarkY, int id) {
        if (f == null) {
            f = new HashMap<>();
        }
        if (f.get(id) == null) {
            g textureEditor = new g();
            f.put(id, textureEditor);

        }
        g textureEditor = (g) f.get(id);
        if (textureEditor == null) {
            return null;
        } else {
            return textureEditor.a(sidx, tidx, toWidth, toHeight, mMarkBitmap, mMarkX, mMarkY);
        }
    }

    /**
     * Needs the GL context that created the PBOs to be current. Helpers set to null here are
     * rebuilt by their overload on its next call.
     */
    public void a() {

        if (a != null) {
            a.a();
            a = null;
        }

        if (b != null) {
            b.a();
            b = null;
        }

        if (c != null) {
            c.a();
            c = null;
        }

        if (d != null) {
            d.a();
            d = null;
        }

        if (e != null) {
            e.a();
            e = null;
        }

        if (f != null) {
            f.clear();
            f = null;
        }

        if (pboIds != null) {
            GLES30.glDeleteBuffers(pboCount, IntBuffer.wrap(pboIds));
            pboIds = null;
        }
    }

    /**
     * Restores the default framebuffer afterwards. The returned array is reused, so the next call
     * overwrites it. A null format or YUV420 yields yuvData; any other format yields the RGBA bytes
     * in rgbaData.
     */
    public byte[] a(int fbo, int fboWidth, int fboHeight, VideoEffect.DataFormat dataFormat) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo);
        if (usePbo) {
            readPixelsPbo(fboWidth, fboHeight);
        } else {
            readPixelsDirect(fboWidth, fboHeight);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if(dataFormat == null || dataFormat == VideoEffect.DataFormat.YUV420)
        {
            VideoEffect.TOYUV(rgbaData, VideoEffect.DataFormat.RGBA.ordinal(), fboWidth, fboHeight, 0, yuvData, fboWidth, fboHeight);
            return yuvData;
        }
        return rgbaData;
    }

}
