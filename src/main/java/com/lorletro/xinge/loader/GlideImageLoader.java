/*
 * Feeds banner images to the banner library through Glide, stretching each one to fill its
 * ImageView.
 */
package com.lorletro.xinge.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorletro.xinge.R;
import com.youth.banner.loader.ImageLoader;

/**
 * @describe: 轮播图的 glide 图片加载
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Uses the application context, shows ic_empty on error, and displays a tenth-size
        // thumbnail while the full image loads.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().error(R.drawable.ic_empty))
                .thumbnail(0.1f)
                .into(imageView);
    }
}
