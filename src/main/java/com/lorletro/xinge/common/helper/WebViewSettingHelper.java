/*
 * Sets up an X5 WebView inside an activity so that it shows pages inline, at a height that follows
 * the page content, and plays video fullscreen. The constructor adjusts the activity window and
 * then installs the clients and settings. The WebViewClient keeps navigation inside the view and
 * remembers the last http URL it loaded. After each page finishes, it runs a script that reports
 * the body height through the "AndroidFunction" bridge. The bridge stores that height in pixels,
 * and resetWebview grows the view's layout height from it and from the content height, also on
 * every pre-draw. A static QR decoder at the end does not use any of this state.
 */
package com.lorletro.xinge.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.EnumMap;
import java.util.Map;

public class WebViewSettingHelper {

    private TextView mTitleTextView;
    private ActionMode mActionMode;

    private boolean mIsEnable;

    private WebSettings webSettings;
    private boolean mIsInActionMode;
    private View mActionView;
    /**
     * Full-screen state: fullscreenContainer, customViewCallback and customView are non-null only
     * between showCustomView and hideCustomView.
     */
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private Listener mListener;
    private Activity mActivity;
    private WebView mWebView;
    /**
     * Last http(s) URL loaded through shouldOverrideUrlLoading; onPageFinished reloads it when a
     * page whose URL does not start with "http" finishes.
     */
    private String currWebPath;

    /**
     * Passes a TextView that is never attached to any layout, so page titles are set on a view
     * nobody sees.
     */
    public WebViewSettingHelper(Activity activity, WebView webView) {
        this(activity, webView, new TextView(activity));
    }

    /**
     * Both setup steps run inside the constructor, so any client that is set on this WebView later
     * replaces the ones installed here.
     */
    public WebViewSettingHelper(Activity activity, WebView webView, TextView tvTitle) {
        this.mActivity = activity;
        this.mWebView = webView;
        this.mTitleTextView = tvTitle;
        initWebView();
        loadWe();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    private void initWebView() {
        mActivity.getWindow().setFormat(PixelFormat.TRANSPARENT);
        // ADJUST_RESIZE resizes the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed when the window first shows.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void loadWe() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Logger.e("WebView-url->" + s);
                if (s == null) {
                    return false;
                }
                if (!s.startsWith("http")) {
                    return true;
                }
                if (s.contains("//txc.qq.com/")) {
                    return true;
                }
                try {
                    if (s.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        webView.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // The URL is stored before loading so that onPageFinished can fall back to it.
                currWebPath = s;
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onScaleChanged(WebView webView, float v, float v1) {
                super.onScaleChanged(webView, v, v1);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // For example, when "about:blank" finishes while currWebPath is set, the view
                // loads currWebPath again.
                if (s != null && !s.startsWith("http") && currWebPath != null) {
                    ///不是主连接就重定向
                    webView.loadUrl(currWebPath);
                }
                // Asks the page to call the bridge registered below as "AndroidFunction", passing
                // document.body.scrollHeight in CSS pixels.
                webView.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
                String title = webView.getTitle();
                // An empty title keeps the text that is already shown.
                if (!TextUtils.isEmpty(title)) {
                    mTitleTextView.setText(title);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }
        });


        mWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Only image and image-link hits are consumed. A valid image URL is only logged.
                // Other hit types return false, so the default long-press handling still runs.
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                switch (type) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        String imageUrl = result.getExtra();
                        if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
                            Logger.e("url->" + imageUrl);
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // Runs resetWebview before every frame is drawn; returning true lets the draw go ahead.
        mWebView.getViewTreeObserver().addOnPreDrawListener(() -> {
            Logger.i("getViewTreeObserver-> addOnPreDrawListener");
            resetWebview();
            return true;
        });

        webSettings = mWebView.getSettings();
        WebSettings webSettings = mWebView.getSettings();
        // Appends " weilipigeon" to the existing user agent instead of replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " weilipigeon");

        webSettings.setSupportZoom(true);//具体指支持放大缩小
        webSettings.setBuiltInZoomControls(true);//内置放大缩小显示与否
        webSettings.setDisplayZoomControls(false);//隐藏内置缩放按钮

        webSettings.setLoadsImagesAutomatically(true); // 设置自动加载图片
        webSettings.setBlockNetworkImage(false);    // 是否阻止加载网络图片

        webSettings.setDefaultTextEncodingName("utf-8");
// 是否允许访问文件，默认允许
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true); // 启用webview对viewport meta属性的支持
/**
 * 用于设置webview是否支持多窗口。
 * 如果为true，主程序要实现WebChromeClient.onCreateWindow(WebView, boolean, boolean, Message)
 */
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);   // 启用应用缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);  // 如果访问的页面使用了Javascript,必须在这里置为可用状态，否则该页面无法显示。
// 设置与Js交互的接口，页面通过AndroidFunction.resize回传内容高度
        mWebView.addJavascriptInterface(new WebAppInterface(), "AndroidFunction");
// 启用本地DOM存储
        webSettings.setDomStorageEnabled(true);
// 启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(mActivity.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(mActivity.getDir("databases", 0).getPath());
// 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(mActivity.getDir("geolocation", 0).getPath());
        // SINGLE_COLUMN layout, together with a fixed text zoom of 100 percent, keeps text size
        // independent of the system font scale.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        // With NEVER_ALLOW, an https page does not load http sub-resources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // webX5的setting使用
        IX5WebSettingsExtension webSettingsExtension = mWebView.getSettingsExtension();
        // The content cache is turned on only when the view returns a settings extension object.
        if (webSettingsExtension != null) {
            //启用内容缓存
            webSettingsExtension.setContentCacheEnable(true);
        }

    }

    /**
     * 功能：同步的方法解析二维码
     *
     * @param bitmap 二维码图片
     * @return String 解析出来的二维码信息
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        // Stays null when both decode attempts fail.
        String result = null;
        // The hint map is left empty, so MultiFormatReader tries its default formats.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();//获取bitmap高宽
            int height = bitmap.getHeight();
            // One ARGB int per pixel; for example, a 200×100 bitmap needs 20000 entries.
            int[] pixels = new int[width * height];//初始化存放图像像素数组
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);//从bitmap取出图像像素点放入图像像素数组
            //像素数组转二进制图片
            source = new RGBLuminanceSource(width, height, pixels);
            //二维码解码
            Result zxingResult = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            //拿取解码结果
            result = zxingResult.getText();

        } catch (Exception e) {
            e.printStackTrace();
            // If source is still null, the failure happened before the luminance source was built,
            // so there is nothing to retry with.
            if (source != null) {
                try {

                    // The second attempt thresholds the same luminance data with a global
                    // histogram instead of local blocks. It runs after any failure of the first
                    // attempt, including "no code found".
                    Result zxingResult = new MultiFormatReader().
                            decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
                    //拿取解码结果
                    result = zxingResult.getText();
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Largest height applied to the view so far; starts at 0 and is never lowered.
     */
    int oldWebHeight = 0;
    /**
     * Page body height in device pixels as reported by the bridge; 0 until the first report.
     */
    private int resizeHeight = 0;


    /**
     * Only one custom view is shown at a time: a second request is ended at once through its own
     * callback. Otherwise the view is wrapped in a black FullscreenHolder on the decor view, the
     * status bar is hidden, and the callback is kept for hideCustomView.
     */
    private void showCustomView(View paramView, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        Activity activity = mActivity;
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        contentView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout frameLayout = (FrameLayout) contentView;
        fullscreenContainer = new FullscreenHolder(activity);//新建一个铺满全屏的视图
        fullscreenContainer.addView(paramView, COVER_SCREEN_PARAMS);//将内容视图添加到铺满全屏的视图中
        frameLayout.addView(fullscreenContainer, COVER_SCREEN_PARAMS);//添加到activity主视图中
        customView = paramView;
        setStatusBarVisibility(false);//隐藏状态栏
        this.customViewCallback = customViewCallback;
    }


    /**
     * Does nothing when no custom view is showing. Otherwise it restores the status bar, removes
     * the holder, notifies the saved callback and makes the WebView visible.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        Activity activity = mActivity;
        setStatusBarVisibility(true);//显示状态栏
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout frameLayout = (FrameLayout) contentView;
        frameLayout.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Black full-size overlay. onTouchEvent returns true, so touches its child does not use stop
     * here and do not reach the views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    private void setStatusBarVisibility(boolean paramBoolean) {
        // With the FLAG_FULLSCREEN mask, false sets the flag and hides the status bar, while true
        // clears it.
        int flag = paramBoolean ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mActivity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The page calls resize through the bridge, and the work is posted to the WebView so that the
     * layout change runs on the UI thread.
     */
    class WebAppInterface {
        @JavascriptInterface
        public void resize(final float height) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    Logger.i("WebAppInterface-> resize:" + height);
                    // Converts CSS pixels to device pixels; for example, 800 × 2.75 density gives
                    // 2200.
                    resizeHeight = (int) (height * mActivity.getResources().getDisplayMetrics().density);
                    Logger.e(mActivity.getResources().getDisplayMetrics().density + "<-resizeHeight->" + resizeHeight);
                    resetWebview();
                }
            });
        }
    }

    /**
     * Scaled content height, for example 1000 × scale 2.0 = 2000. If the page has reported 1800,
     * the smaller value, 1800, is used. The view's height changes only when the new value is
     * non-zero and larger than oldWebHeight, so the height can only grow.
     */
    private void resetWebview() {
        int newWebHeight = 0;
        float scale = mWebView.getScale();
        newWebHeight = (int) (mWebView.getContentHeight() * scale);
        if (resizeHeight > 0) {
            newWebHeight = Math.min(resizeHeight, newWebHeight);
        }
        if (newWebHeight != 0 && oldWebHeight < newWebHeight) {
            ViewGroup.LayoutParams params = mWebView.getLayoutParams();
            params.height = newWebHeight;
            mWebView.setLayoutParams(params);
            Logger.i("NewsWebView-> newWebHeight:" + newWebHeight + ",oldWebHeight:" + oldWebHeight);
            oldWebHeight = newWebHeight;
        }
    }

    /**
     * Returns 0 until the page has reported its height.
     */
    public int getResizeHeight() {
        return resizeHeight;
    }

    public interface Listener {
        boolean onItemClicked(String tag);
    }
}
