// Stand-in for YImagePicker's ImageItem (com.ypx.imagepicker.bean): one picked picture or video; an item
// without a path is empty. Items are equal when their paths are.
package com.ypx.imagepicker.bean;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Unlike YImagePicker's ImageItem, this stub holds no MIME type, date or video duration for an
 * item.
 */
public class ImageItem implements Serializable {
    public int width;
    public int height;
    public String displayName;
    /** True for a local file still to be uploaded. */
    public boolean isOriginalImage;
    private String path;
    private String uri;
    private String videoImageUri;
    private boolean video;
    private boolean press;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public String getVideoImageUri() {
        return videoImageUri;
    }

    public void setVideoImageUri(String videoImageUri) {
        this.videoImageUri = videoImageUri;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isImage() {
        return !video;
    }

    public boolean isOriginalImage() {
        return isOriginalImage;
    }

    public void setOriginalImage(boolean originalImage) {
        this.isOriginalImage = originalImage;
    }

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(path);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ImageItem && !isEmpty() && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
