// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): only the external preview, shown as a
// full-screen dialog with a ViewPager of the pictures, each loaded through the given ImageEngine.
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

public class PictureSelector {
    private final Context context;
    private int themeStyleId;
    private ImageEngine engine;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /**
     * The theme is only stored here and never styles the preview, while PictureSelector applies it
     * to its screens.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // The preview is a full-screen Dialog here, while PictureSelector starts its own preview
        // activity through an Intent.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(16);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = 40;
        root.addView(index, lp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                FrameLayout page = new FrameLayout(context);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                SubsamplingScaleImageView longImageView = new SubsamplingScaleImageView(context);
                longImageView.setVisibility(View.GONE);
                page.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                page.addView(longImageView, new FrameLayout.LayoutParams(-1, -1));
                imageView.setOnClickListener(v -> dialog.dismiss());
                longImageView.setOnClickListener(v -> dialog.dismiss());
                engine.loadImage(context, medias.get(pos).getPath(), imageView, longImageView);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                index.setText((pos + 1) + "/" + medias.size());
            }
        });
        pager.setCurrentItem(position, false);
        index.setText((position + 1) + "/" + medias.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
