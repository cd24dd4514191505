/*
 * Implements the picture library's ImageEngine on top of Glide, so each engine call becomes one
 * Glide request that loads a URL into the given view. The two long-image variants decode to a
 * Bitmap and, once it arrives, pick between the SubsamplingScaleImageView and the plain ImageView
 * by the bitmap's size. They toggle the visibility of both views so only one of them shows. The
 * folder and grid methods load fixed-size, centre-cropped thumbnails with a shared placeholder.
 * The only shared state is the single instance handed out by createGlideEngine, since the
 * constructor is private.
 */
package com.lorletro.xinge.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @describe: glide加载引擎
 */
public class GlideEngine implements ImageEngine {
    /**
     * Null until the first createGlideEngine call; after that, every call returns this same
     * object.
     */
    private static GlideEngine instance;

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No size or type is requested, so Glide decodes whatever the URL holds and sizes it to
        // the ImageView.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap makes setResource receive a Bitmap, whose width and height decide the view to
        // use; callback may be null, so every use of it is checked first.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The super call keeps ImageViewTarget's placeholder handling before the
                        // caller's loading indicator is shown.
                        super.onLoadStarted(placeholder);
                        if (callback != null) callback.onShowLoading();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load hides the loading indicator but changes neither view's
                        // visibility.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) callback.onHideLoading();
                    }

                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // Loading is hidden before the null check, so the callback gets
                        // onHideLoading even when no bitmap arrives.
                        if (callback != null) callback.onHideLoading();
                        if (bitmap != null) {
                            // The long-or-normal decision rests entirely on MediaUtils.isLongImg
                            // applied to the decoded pixel size.
                            boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            // Both visibilities are set on every result, so a view reused for a
                            // different image cannot leave both views visible.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                // Long images get pinch, quick-scale and pan gestures, a 100 ms
                                // double-tap zoom and a centre-crop minimum scale.
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The already decoded bitmap is handed over instead of the URL,
                                // with an initial state of scale 0, centre (0,0) and no rotation.
                                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * 加载长图
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same flow as the callback variant, but onLoadStarted and onLoadFailed are not
        // overridden, so only ImageViewTarget's own handling runs.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // A null bitmap leaves both views exactly as they were.
                        if (bitmap != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The target is 180 by 180 and sizeMultiplier 0.5 halves it, so the thumbnail is decoded
        // at about 90 by 90 and centre-cropped to fill it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(com.lorletro.xinge.R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setResource is replaced so the bitmap is wrapped in a
                        // RoundedBitmapDrawable with an 8-pixel corner radius instead of being set
                        // directly.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif asks Glide for an animated GIF decode, so a source that is not a GIF goes down
        // Glide's failure path.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells load as 200 by 200 centre crops and show the placeholder until the image is
        // ready.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(com.lorletro.xinge.R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * Private so that instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two engines.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
