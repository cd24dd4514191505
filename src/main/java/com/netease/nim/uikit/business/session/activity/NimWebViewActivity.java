/*
 * Full-screen X5 WebView screen opened through start with a serialized WebViewInfoBean. initView
 * validates the bean, appends the logged-in username to the URL and wires the toolbar title, back,
 * share and organizer buttons. It then configures the WebView and loads the page, posting device
 * and user details for one fixed support URL. The WebViewClient keeps navigation inside the view
 * and remembers the last http URL in currWebPath, so a non-http page can be replaced. The chrome
 * client swaps a fullscreen video holder in and out of the decor view, and lifecycle callbacks
 * pause, resume and destroy the WebView and may clear its cache.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.ScreenUtils;
import com.lorletro.xinge.common.utils.ShareSdkUtil;

public class NimWebViewActivity extends BaseActivity {
    private TextView mTitleTextView;
    private ProgressBar mPageLoadingProgressBar = null;
    /**
     * Shared match-parent params, used both for the video inside the fullscreen holder and for the
     * holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    //视频播放容器
    private FrameLayout fullscreenContainer;
    //自定义视频显示布局
    private View customView;
    //自定义视频布局的隐藏回调
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private WebView mWebView;
    private WebSettings webSettings;
    private WebViewInfoBean viewInfoBean;
    /**
     * Starts empty and becomes the bean URL with a username parameter appended in initView; it is
     * also compared against the fixed support URL to choose POST over GET.
     */
    private String webPath = "";
    private String webtittle;
    private Button btnInto;
    //最近一次拦截后加载的http链接
    private String currWebPath = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_nim_web;
    }

    /**
     * Callers supply the bean in the "data" extra; initView finishes the screen at once if it is
     * null or has no URL.
     */
    public static void start(Context context, WebViewInfoBean infoBean) {
        Intent intent = new Intent(context, NimWebViewActivity.class);
        intent.putExtra("data", infoBean);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        setDecorViewPadding(statusBarHeight);
        initView();

    }

    private void initView() {
        viewInfoBean = (WebViewInfoBean) getIntent().getSerializableExtra("data");
        // An unusable bean ends the screen, and returning here keeps the later steps from
        // dereferencing it.
        if (viewInfoBean == null || TextUtils.isEmpty(viewInfoBean.getUrl())) {
            toast("链接已失效");
            finish();
            return;
        }
        webPath = viewInfoBean.getUrl();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(webPath);
        // Example: "a?b=1" becomes "a?b=1&username=U", "a" becomes "a?username=U", and a URL
        // already containing "?username=" or "&username=" is left unchanged.
        if (webPath.contains("?")) {
            if (!webPath.contains("?username=") && !webPath.contains("&username=")) {
                stringBuilder.append("&username=").append(getUserName());
            }
        } else {
            stringBuilder.append("?username=").append(getUserName());
        }
        webPath = stringBuilder.toString();
        webtittle = viewInfoBean.getTitle();
        mWebView = findViewById(R.id.tenX5_webView);
        btnInto = findViewById(R.id.btn_into);
        // The organizer button only appears when the bean has both a CIID string and a sponsor
        // username; onHideCustomView rechecks the same rule.
        if (haveCIid()) {
            btnInto.setVisibility(View.VISIBLE);
            btnInto.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //进入当前鸽协
                    try {
                        // The class is looked up by name at runtime; if the lookup fails, a retry
                        // toast is shown instead of opening the screen.
                        Class activity = Class.forName("com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity");
                        Intent intent = new Intent(NimWebViewActivity.this, activity);
                        intent.putExtra("key_ciidstr", viewInfoBean.getCIIDStr());
                        intent.putExtra("key_club_username",viewInfoBean.getSponsorUsername());
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        ToastHelper.showToast("网络错误，请重试");
                    }


                }
            });
        }
        mTitleTextView = (TextView) findViewById(R.id.toolbar_title);
        mTitleTextView.setText(webtittle);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvShare = findViewById(R.id.toolbar_share);
        String shareUrl = viewInfoBean.getShareUrl();
        // Share is offered when there is a share URL or image sharing is on; otherwise the view is
        // set INVISIBLE, so it still keeps its layout space.
        if (!TextUtils.isEmpty(shareUrl) || viewInfoBean.isShareImg()) {
            tvShare.setVisibility(View.VISIBLE);
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Title fallback order: the bean's share title, then the bean title, then the
                    // toolbar text (which onPageFinished sets to the page title), then the app
                    // name.
                    String shareTitle = viewInfoBean.getShareTitle();
                    if (TextUtils.isEmpty(shareTitle)) {
                        if (TextUtils.isEmpty(webtittle)) {
                            shareTitle = mTitleTextView.getText().toString();
                            if (TextUtils.isEmpty(shareTitle)) {
                                shareTitle = AppUtils.getAppName();
                            }
                        } else {
                            shareTitle = webtittle;
                        }
                    }
                    String shareDes = viewInfoBean.getShareDes();
                    if (TextUtils.isEmpty(shareDes)) {
                        shareDes = "青鸽网，查询好帮手";
                    }
                    // Without a share URL, the rendered page is captured into an ARGB_8888 bitmap,
                    // saved through ScreenUtils and shared as a local image; a zero-size capture
                    // does nothing.
                    if (TextUtils.isEmpty(shareUrl)) {
                        try {
                            Picture picture = mWebView.capturePicture();
                            if (picture != null && picture.getHeight() > 0 && picture.getWidth() > 0) {
                                Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                                picture.draw(new Canvas(bitmap));
                                StringBuilder sb = new StringBuilder();
                                if (bitmap != null) {
                                    String destFile = ScreenUtils.saveToSD(NimWebViewActivity.this, bitmap, 0);
                                    toast("图片已保存至" + destFile);
                                    // The stored share description is reset to the default text
                                    // before it is read back for the share call.
                                    viewInfoBean.setShareDes("青鸽网，查询好帮手");
                                    ShareSdkUtil.showShareLocalPic(shareTitle, viewInfoBean.getShareDes(), destFile, sb.toString());
                                } else {
                                    toast("图片保存失败");
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            toast("图片保存失败");
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // Realtime sharing sends the page's current URL; otherwise type=1 is
                        // appended to the share URL with ? or & as needed, e.g. "x?a=1" becomes
                        // "x?a=1&type=1".
                        if (viewInfoBean.isRealtimeshare()) {
                            sb.append(mWebView.getUrl());
                        } else {
                            sb.append(shareUrl);
                            if (shareUrl.contains("?")) {
                                sb.append("&");
                            } else {
                                sb.append("?");
                            }
                            sb.append("type=1");
                        }
                        ShareSdkUtil.showShare(shareTitle, shareDes, sb.toString());
                    }
                }
            });
        } else {
            tvShare.setVisibility(View.INVISIBLE);
        }
        // loadWe installs the clients and settings before the page is requested below, so they
        // apply from the first load.
        initWebView();
        initProgressBar();
        loadWe();
        if (mWebView != null) {
            // One fixed support URL is POSTed with a form body of client and device fields, plus
            // user fields when logged in; every other URL is loaded with a plain GET.
            if ("https://support.qq.com/product/177868?d-wx-push=1".equals(webPath)) {
                UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
                StringBuilder stringBuilder1 = new StringBuilder();
                String sdkVersionName = DeviceUtils.getSDKVersionName();
                String manufacturer = DeviceUtils.getManufacturer();
                String model = DeviceUtils.getModel();
                String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
                stringBuilder1.append("clientInfo=").append(manufacturer).append(" ").append(model).append(" ");
                stringBuilder1.append(sdkVersionName);
                stringBuilder1.append(" / ").append(AppUtils.getAppVersionName());
                stringBuilder1.append(" / ").append(AppUtils.getAppVersionCode());
                stringBuilder1.append(" &imei=").append(uniqueDeviceId);
                if (userInfo != null) {
                    stringBuilder1.append("&nickname=").append(userInfo.getNickname());
                    stringBuilder1.append("&avatar=").append(userInfo.getImg());
                    stringBuilder1.append("&openid=").append(userInfo.getUsername());
                }
                String clientInfoStr = stringBuilder1.toString();
                // The body is the built string encoded in the platform default charset.
                mWebView.postUrl(webPath, clientInfoStr.getBytes());
            } else {
                mWebView.loadUrl(webPath);
            }
        }
    }

    /**
     * True only when both the CIID string and the sponsor username are non-empty.
     */
    private boolean haveCIid() {
        if (TextUtils.isEmpty(viewInfoBean.getCIIDStr())||TextUtils.isEmpty(viewInfoBean.getSponsorUsername())) {
            return false;
        } else {
            return true;
        }
    }

    private void initWebView() {
        // Only the window format and soft-input mode are set here; the WebView itself is
        // configured in loadWe.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initProgressBar() {
        mPageLoadingProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
    }

    private void loadWe() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("WebView-url->" + url);
                // A null URL is left to the WebView's default handling.
                if (url == null) return false;
                if (url.contains("//txc.qq.com/")) {
                    return true;
                }
                try {
                    if (url.startsWith("weixin://")) {//判断是否微信的url
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                if (!url.startsWith("http")) {//拦截url
                    return true;
                }
                currWebPath = url;
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page that finished on a non-http URL is replaced by reloading currWebPath, the
                // last http URL this client loaded.
                if (url != null && !url.startsWith("http")) {
                    view.loadUrl(currWebPath);
                }
                // The toolbar falls back to a fixed "details" label when the page has no title.
                String webTitle = view.getTitle();
                if (TextUtils.isEmpty(webTitle)) {
                    mTitleTextView.setText("详情");
                } else {
                    mTitleTextView.setText(webTitle);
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
                // The organizer button is hidden during fullscreen video and restored on exit only
                // if haveCIid still holds.
                btnInto.setVisibility(View.GONE);
                showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                if (haveCIid()) {
                    btnInto.setVisibility(View.VISIBLE);
                }
                hideCustomView();
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(null, s, s1, jsResult);
            }
        });
        webSettings = mWebView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // A fixed token is appended to the engine's default user agent so server pages can
        // recognise requests from this app.
        String standardUserAgent = userAgent + " weilipigeon";
        WebSettings settings = mWebView.getSettings();
        settings.setUserAgentString(standardUserAgent);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏网页缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 多窗口
        webSettings.setSupportMultipleWindows(false);
        // 开启 application Cache功能
        webSettings.setAppCacheEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启Geolocation功能
        webSettings.setGeolocationEnabled(true);
        // The app cache size is unbounded; cache, database and geolocation data go to app-private
        // directories created by getDir.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //缓冲路径设置
        String appCacheDir = getDir("appcache", 0).getPath();
        String databaseDir = getDir("databases", 0).getPath();
        String geolocationDir = getDir("geolocation", 0).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setDatabasePath(databaseDir);
        webSettings.setGeolocationDatabasePath(geolocationDir);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 文字缩放固定为100%
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);


        // Https pages never load http sub-resources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // The X5 extension may be absent, so content caching is only set through it when
        // available, following the bean's cache flag.
        IX5WebSettingsExtension ex = mWebView.getSettingsExtension();
        if(ex != null){
            ex.setContentCacheEnable(viewInfoBean.isCache());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Light touch is turned off here and back on in onResume, along with the WebView's own
            // pause state.
            mWebView.onPause();
            webSettings.setLightTouchEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            webSettings.setLightTouchEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after destroy keeps the null checks elsewhere from touching a
        // destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView=null;
        }
        //清除缓存
        if (viewInfoBean!=null&&viewInfoBean.isCache()){
            QbSdk.clearAllWebViewCache(this, true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does it fall through to
        // the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to its container.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        parent = (FrameLayout) getWindow().getDecorView();
        // The video is wrapped in a black, touch-swallowing holder that covers the whole decor
        // view.
        fullscreenContainer = new NimWebViewActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        parent.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        // customView doubles as the is-fullscreen flag: it is set here and cleared in
        // hideCustomView.
        customView = view;
        // Passing false sets FLAG_FULLSCREEN so the video also covers the status bar.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // There is nothing to undo when no fullscreen view is showing, which also guards the
        // callback call below.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The callback saved in showCustomView tells the engine that the custom view is gone.
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch stops taps on the black margins from reaching the page
            // underneath.
            return true;
        }

    }

    private void setStatusBarVisibility(boolean visible) {
        // The mask limits setFlags to FLAG_FULLSCREEN: visible clears it with 0, hidden sets it,
        // and other window flags are untouched.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
