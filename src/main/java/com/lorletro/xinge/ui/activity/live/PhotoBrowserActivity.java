/*
 * Shows a swipeable, full-screen viewer for a list of image URLs or local file paths passed in
 * through the launching Intent. The start methods put the list and the starting index into extras.
 * init then calls configRecycler, which reads those extras and connects a ViewPager to
 * InnerAdapter, the "n/size" counter and the shared-element enter callback. InnerAdapter reuses
 * BigImageView pages through a pool and tracks which page is on screen, so the shared-element
 * transition can map to it. Images load through the Glide-backed BigImageViewer loader set up in
 * getRootView, and pending loads are cancelled in onDestroy.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.databinding.ActivityPhotoBrowserBinding;
import com.lorletro.xinge.utils.SimplePool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description 图片浏览
 */

public class PhotoBrowserActivity extends BaseViewBindActivity {
    /**
     * Set in getRootView; every later view access in this class goes through it.
     */
    private ActivityPhotoBrowserBinding binding;

    /**
     * 启动图片浏览
     *
     * @param context
     * @param urls 多张图片/默认为空
     * @param index 当前点击位置/默认为0
     */
    public static void start(Context context, ArrayList<String> urls, int index) {
        // The "position" and "imges" keys must match the reads in configRecycler. A null list is
        // replaced by an empty one, so the pager opens with zero pages instead of reading null.
        Intent starter = new Intent(context, PhotoBrowserActivity.class);
        starter.putExtra("position", index);
        starter.putStringArrayListExtra("imges", urls == null ? new ArrayList<String>() : urls);
        context.startActivity(starter);
    }

    public static void start(Context context, String url) {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(url==null?"":url);
        start(context, strings, 0);
    }

    @Override
    protected View getRootView() {
        // The global loader is initialized before the layout is inflated, because every
        // BigImageView created later loads through it.
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        binding = ActivityPhotoBrowserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void finish() {
        // The pending transition is set after super.finish so the fade replaces the default close
        // animation.
        super.finish();
        overridePendingTransition(R.anim.fade_out_center, R.anim.fade_out_center);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_in_center);
        configRecycler();
    }


    /**
     * Detaches a view from any current parent so addView does not reject a view that is still
     * attached. A null view passes straight through. removeViewInLayout removes the view without
     * requesting a new layout pass.
     */
    private View removeFromParent(View view) {
        if (null == view) return null;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeViewInLayout(view);
        }
        return view;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loads that are still running so their results are not delivered to pages of a
        // destroyed activity.
        BigImageViewer.imageLoader().cancelAll();
    }


    /**
     * Filled from the Intent in configRecycler; InnerAdapter reads it for the page count and for
     * binding each page.
     */
    private List<String> photos;

    private void configRecycler() {
        photos = getIntent().getStringArrayListExtra("imges");
        int position = getIntent().getIntExtra("position", -1);
        final InnerAdapter mAdapter = new InnerAdapter();
        binding.viewPager.setAdapter(mAdapter);
        // Math.max clamps the -1 default to the first page. For example, position -1 opens page 0
        // and position 2 opens page 2.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setCurrentItem(Math.max(position, 0));
        final int size = photos.size();
        // The counter appears only for two or more images. Three photos opened at index 1 show
        // "2/3", and onPageSelected keeps the number 1-based as the user swipes.
        if (size > 1) {
            binding.tvIndex.setVisibility(View.VISIBLE);
            setIndexText(position + 1, size);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setIndexText(position + 1, size);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The background fades in when the enter transition starts. The mapping is cleared and
        // rebuilt with the adapter's current page under "PhotoBrowserShareView", so the transition
        // animates whichever page is showing. curView stays null until setPrimaryItem first runs.
        ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
            @Override
            public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                binding.viewBackground.animate().alpha(1f).start();
            }

            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                sharedElements.clear();
                sharedElements.put("PhotoBrowserShareView", mAdapter.curView);
            }
        });
    }


    /**
     * Formats a 1-based page over the total; for example, (2, 5) gives "2/5".
     */
    private void setIndexText(int position, int size) {
        binding.tvIndex.setText(String.format("%d/%d", position, size));
    }

    /**
     * Pages are BigImageView instances that act as their own ViewPager keys. Views removed in
     * destroyItem go back to a pool, and instantiateItem takes from that pool before creating a
     * new view.
     */
    class InnerAdapter extends PagerAdapter {
        private View curView;
        private SimplePool<BigImageView> mPools;


        /**
         * By default, up to three released pages are kept for reuse.
         */
        public InnerAdapter() {
            this(3);
        }

        /**
         * @param poolSize 设置重用池的个数
         */
        public InnerAdapter(int poolSize) {
            mPools = new SimplePool<>(poolSize);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return photos == null ? 0 : photos.size();
        }

        /**
         * position is not used; a tap on any page closes the viewer.
         */
        private BigImageView onCreateView(ViewGroup container, int position) {
            BigImageView bigImageView = new BigImageView(container.getContext());

            bigImageView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    finish();
                }
            });

            return bigImageView;
        }

        private void saveImg2Local(BigImageView bigImageView) {
            final SubsamplingScaleImageView ssiv = bigImageView.getSSIV();
            boolean hasImage = ssiv.hasImage();
            if (hasImage) {
                try {
                    toast(hasImage + "");
                    // 通过反射读取 SSIV 内部已解码的 bitmap
                    Field bitmapField = ssiv.getClass().getDeclaredField("bitmap");
                    bitmapField.setAccessible(true);
                    Bitmap bitmap = (Bitmap) bitmapField.get(ssiv);
                    Logger.e("bitmap.toString()" + bitmap.toString());
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("获取ssiv报错" + e.getMessage());
                }
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the ViewPager treats as current, which onMapSharedElements hands to
            // the transition.
            if (object instanceof View) {
                this.curView = (View) object;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Takes a pooled view when one is available; a new view is created only when the pool
            // returns null.
            BigImageView bigImageView = mPools.acquire();
            if (bigImageView == null) {
                bigImageView = onCreateView(container, position);
            }
            // Binding happens before the page is attached, so a reused view shows the new image
            // and not its previous one.
            onBindData(bigImageView, position);
            container.addView(removeFromParent(bigImageView), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return bigImageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            try {
                if (object instanceof View) {
                    container.removeView((View) object);
                    // The cast is valid because instantiateItem returns only BigImageView objects.
                    // Any exception here is printed and swallowed, so tearing down a page does not
                    // crash the pager.
                    mPools.release((BigImageView) object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected void onBindData(BigImageView bigImageView, int position) {

            String path = photos.get(position);
            bigImageView.showImage(path.startsWith("http") ? Uri.parse(path) : Uri.parse("file://" + path));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so each page is destroyed and rebuilt.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the page view itself, so a plain identity
            // check is enough.
            return view == object;
        }
    }



}
