/*
 * Loads images with Glide for the picture-selector library's ImageEngine and for the app's own
 * screens, using one shared instance. Every load method first silently drops the request unless it
 * is on the main thread and the context's activity, if any, is still alive. After that, it starts
 * a Glide request bound to that context. The two long-image loaders decode a bitmap and show it
 * either in the plain ImageView or in a zoomable subsampling view, hiding the other. The remaining
 * loaders differ only in their placeholder, error image, size and transformation.
 */
package com.lorletro.xinge.common.imageloder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.common.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideEngine implements ImageEngine
{

    /**
     * The single instance, created lazily by createGlideEngine.
     */
    private static GlideEngine instance;

    /**
     * Uses ic_empty as the error image, plus the placeholder that loadImageHaveErr applies.
     */
    @Override
    public void loadImage(Context context, String path, ImageView imageView)
    {
        loadImageHaveErr(context,path,R.drawable.ic_empty,imageView);
    }

    public void loadImageHaveErr(Context context, String path, int errImg, ImageView imageView)
    {
        // A call made off the main thread loads nothing and reports no error.
        if (!Util.isOnMainThread())
        {
            return;
        }
        if (!isDestroy(context))
        {
            Glide.with(context)
                    .load(path)
                    .apply(RequestOptions.placeholderOf(R.drawable.goodnews_zwt).error(errImg))
                    .into(imageView);
        }
    }

    /**
     * Same as loadImageHaveErr but without a placeholder.
     */
    public void loadImageHaveErrNoplaceholder(Context context, String path, int errImg, ImageView imageView)
    {
        if (!Util.isOnMainThread())
        {
            return;
        }
        if (!isDestroy(context))
        {
            Glide.with(context)
                    .load(path)
                    .apply(RequestOptions.errorOf(errImg))
                    .into(imageView);
        }
    }


    /**
     * Failures are logged, and room_img_head_default is shown as the error image.
     */
    public void loadHeadImage(Context context, String path, ImageView imageView)
    {
        if (!Util.isOnMainThread())
        {
            return;
        }
        if (!isDestroy(context))
        {
            Glide.with(context)
                    .load(path)
                    .addListener(new RequestListener<Drawable>()
                    {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                        {
                            Logger.e("e-->"+e.getMessage());
                            // Returning false lets Glide go on and apply the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            return false;
                        }
                    })
                    .apply(RequestOptions.errorOf(R.drawable.room_img_head_default))
                    .into(imageView);
        }
    }

    /**
     * BlurTransformation(25, 3) blurs with radius 25 after downsampling the image by a factor of
     * 3.
     */
    public void loadBlurImage(Context context, String path, int errImg, ImageView imageView)
    {
        if (!Util.isOnMainThread())
        {
            return;
        }
        if (!isDestroy(context))
        {
            Glide.with(context)
                    .load(path)
                    .apply(RequestOptions
                            .bitmapTransform(new BlurTransformation(25, 3))
                            .error(errImg))
                    .into(imageView);
        }
    }

    /**
     * Defaults the error image to gradient_bg.
     */
    public void loadBlurImage(Context context, String path,  ImageView imageView){
        loadBlurImage(context, path, R.drawable.gradient_bg,imageView);
    }

    /**
     * The callback's loading indicator is shown when the load starts and hidden on failure or when
     * the bitmap arrives. Long images, as judged by MediaUtils.isLongImg, go to the subsampling
     * view with zoom, pan and double-tap enabled. Others go to the plain ImageView. Exactly one of
     * the two views is left visible.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (!isDestroy(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (callback != null) {
                                callback.onShowLoading();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onHideLoading();
                            }
                        }

                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            if (callback != null) {
                                callback.onHideLoading();
                            }
                            // A null resource leaves both views' visibility unchanged.
                            if (resource != null) {
                                boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                                longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                                imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                                if (eqLongImg) {
                                    longImageView.setQuickScaleEnabled(true);
                                    longImageView.setZoomEnabled(true);
                                    longImageView.setPanEnabled(true);
                                    longImageView.setDoubleTapZoomDuration(100);
                                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                    longImageView.setDoubleTapZoomDpi(2);
                                    // Starts the long image at the origin with no rotation.
                                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                                } else {
                                    imageView.setImageBitmap(resource);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same as the callback version, with no loading notifications.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (!isDestroy(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            if (resource != null) {
                                boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                                longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                                imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                                if (eqLongImg) {
                                    longImageView.setQuickScaleEnabled(true);
                                    longImageView.setZoomEnabled(true);
                                    longImageView.setPanEnabled(true);
                                    longImageView.setDoubleTapZoomDuration(100);
                                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                    longImageView.setDoubleTapZoomDpi(2);
                                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                                } else {
                                    imageView.setImageBitmap(resource);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The request is capped at 180×180, and sizeMultiplier 0.5 halves it to about 90×90. The
     * result is centre-cropped and drawn with 8-pixel rounded corners; ic_default_head is the
     * placeholder.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (!isDestroy(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(0.5f)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Forces GIF decoding, so the image animates when the data is a GIF.
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (!isDestroy(context)) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * Centre-cropped thumbnails at 200×200, with ic_default_head as the placeholder.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (!isDestroy(context)) {
            Glide.with(context)
                    .load(url)
                    .override(200, 200)
                    .centerCrop()
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head))
                    .into(imageView);
        }
    }

    /**
     * The constructor is private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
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

    /**
     * Takes any model Glide's load accepts, such as a File or Uri. It uses high priority and
     * caches both the source and the transformed image on disk (DiskCacheStrategy.ALL).
     */
    public void loadFileImage(Context context,Object o, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter();
        if (!Util.isOnMainThread()){
            return;
        }
        if (!isDestroy(context)){
            Glide.with(context)
                    .load(o)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * A null context counts as destroyed. Otherwise the method unwraps ContextWrappers through
     * getBaseContext until it finds an Activity. When no Activity is found, for example with the
     * application context, it returns false and the load goes ahead. It returns true only for a
     * finishing or destroyed activity.
     */
    private static boolean isDestroy(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = null;
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }
}
