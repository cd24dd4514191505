/*
 * A full-screen overlay that stays GONE until show is called with the tapped thumbnail, the list
 * of thumbnails and the matching list of URLs. showPosition is the one place that changes the
 * picture. It first shows the thumbnail's drawable as a placeholder, then asks the Loader for the
 * full image and applies it only if the viewer is still on that position. Touches go to one
 * GestureDetector: a tap closes the viewer, a horizontal fling steps to the neighbouring picture,
 * and a long press is passed to the listener with the current URL and position.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * 全屏看图：点一张缩略图后全屏显示，左右滑动换图，单击关闭，长按交给监听者（如保存图片）
 */
public class ImageWatcher extends FrameLayout {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private List<ImageView> imageGroup;
    private List<String> urlList;
    private int position;
    private Loader loader;
    private OnPictureLongPressListener longPressListener;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                hide();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(imageView, urlList.get(position), position);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly horizontal flings page, and a negative velocityX is a swipe to the
                // left that moves to the next picture. showPosition ignores steps past either end,
                // so there is no wrap-around.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showPosition(position + (velocityX < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    /**
     * @param clicked    the thumbnail tapped; its picture shows until the full one is loaded
     * @param imageGroup the thumbnails, in the order of urlList
     */
    public boolean show(ImageView clicked, List<ImageView> imageGroup, List<String> urlList) {
        if (clicked == null || imageGroup == null || urlList == null || urlList.isEmpty()) {
            return false;
        }
        this.imageGroup = imageGroup;
        this.urlList = urlList;
        setVisibility(VISIBLE);
        bringToFront();
        // indexOf returns -1 when clicked is not in imageGroup, and this is clamped to 0 so the
        // first picture opens.
        showPosition(Math.max(0, imageGroup.indexOf(clicked)));
        return true;
    }

    private void showPosition(int newPosition) {
        if (newPosition < 0 || newPosition >= urlList.size()) {
            return;
        }
        position = newPosition;
        // imageGroup may be shorter than urlList or hold nulls, and those positions open with no
        // placeholder.
        imageView.setImageDrawable(position < imageGroup.size() && imageGroup.get(position) != null
                ? imageGroup.get(position).getDrawable() : null);
        if (loader != null) {
            final int loading = position;
            loader.load(getContext(), urlList.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    // Drops late results: if the user flings from 2 to 3 before picture 2 finishes
                    // loading, its callback sees position 3 and leaves the image alone.
                    if (loading == position) {
                        imageView.setImageDrawable(resource);
                    }
                }
            });
        }
    }

    private void hide() {
        setVisibility(GONE);
        // Releases the shown drawable on close so the hidden viewer holds no reference to the last
        // full-size image.
        imageView.setImageDrawable(null);
    }

    /**
     * @return true when the viewer was showing and has been closed
     */
    public boolean handleBackPressed() {
        // A false result means the viewer was not showing and the back press is left to the
        // caller.
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);
    }
}
