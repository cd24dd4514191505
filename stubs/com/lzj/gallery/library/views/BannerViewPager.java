// Stand-in for lzj ViewPagerGallery's BannerViewPager (com.lzj.gallery.library.views): a ViewPager of
// pictures loaded with Glide, with indicator dots, optional gallery margins, rounded corners and auto-play.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> urls = new ArrayList<>();
    private boolean gallery;
    private int pageMargin, sideWidth, pointSize, pointNormal, pointSelect, pointBottom, corners, delaySeconds;
    private OnClickBannerListener listener;
    private ViewPager pager;
    private LinearLayout points;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (pager != null && urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            handler.postDelayed(this, delaySeconds * 1000L);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        urls = urlList == null ? new ArrayList<>() : urlList;
        gallery = isGallery;
        return this;
    }

    public BannerViewPager addPageMargin(int pageMargin, int sideWidth) {
        this.pageMargin = pageMargin;
        this.sideWidth = sideWidth;
        return this;
    }

    public BannerViewPager addPoint(int size, int normalRes, int selectRes) {
        pointSize = size;
        pointNormal = normalRes;
        pointSelect = selectRes;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        delaySeconds = seconds;
        return this;
    }

    public BannerViewPager addPointBottom(int bottom) {
        pointBottom = bottom;
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        corners = radius;
        return this;
    }

    public void addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    /** Builds the pager and dots from the settings given before. */
    public void finishConfig() {
        removeAllViews();
        pager = new ViewPager(getContext());
        if (gallery) {
            pager.setClipToPadding(false);
            pager.setPadding(dp(sideWidth), 0, dp(sideWidth), 0);
            pager.setPageMargin(dp(pageMargin));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (corners > 0) {
                    Glide.with(image).load(urls.get(position)).transform(new CenterCrop(), new RoundedCorners(dp(corners))).into(image);
                } else {
                    Glide.with(image).load(urls.get(position)).into(image);
                }
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(-1, -1));
        points = new LinearLayout(getContext());
        for (int i = 0; i < urls.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(pointSize), dp(pointSize));
            lp.leftMargin = lp.rightMargin = dp(pointSize) / 2;
            points.addView(point, lp);
        }
        LayoutParams lp = new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(pointBottom);
        addView(points, lp);
        showPoint(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
        stopTimer();
        if (delaySeconds > 0) {
            handler.postDelayed(tick, delaySeconds * 1000L);
        }
    }

    private void showPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            int res = i == position ? pointSelect : pointNormal;
            if (res != 0) {
                ((ImageView) points.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
