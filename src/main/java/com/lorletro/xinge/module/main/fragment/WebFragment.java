/*
 * Hosts an in-app browser page with a progress bar and a back-button handler that needs a double
 * press to exit. init looks up the two views from the root layout, then initWebView sets the user
 * agent, cache, zoom and storage options. It also installs clients that move the progress bar,
 * keep http and https links inside the view and send other schemes and downloads to outside apps,
 * then loads the start page. onBack steps back through the page history first and, once there is
 * none, reports exit only for a second press within two seconds.
 */
package com.lorletro.xinge.module.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;

public class WebFragment extends BaseFragment {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. At 0 the first press
     * can never count as the second one.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;
    private String webPath = "";
    private ProgressBar pbWebBase;
    private WebView webBase;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_main_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The views come from mRootView, so the base class must inflate the layout before calling
        // init.
        pbWebBase = (ProgressBar) mRootView.findViewById(R.id.pb_web_base);
        webBase = (WebView) mRootView.findViewById(R.id.web_base);

        initWebView();
    }

    /**
     * 初始化WebView
     */

    private void initWebView() {
        //设置最大进度值
        pbWebBase.setMax(100);
        webPath = "http://wap.hao123.com";
        WebSettings webSetting = webBase.getSettings();
        String lorletro_xinge = webSetting.getUserAgentString();
        // The platform's user agent is kept and a suffix is added, so pages can tell they are
        // running in this app.
        webSetting.setUserAgentString(lorletro_xinge + " weilipigeon");
        if (Build.VERSION.SDK_INT >= 19) {
            // Cached copies are used whenever present, even stale ones, and the network is used
            // only on a cache miss.
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // Below API 19, images start off and are switched on in onPageFinished, so the text
            // loads first.
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }

        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB) {
            webBase.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webBase.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // This setter takes the platform WebView's mixed-content constant.
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);//不允许混合内容
        webSetting.setJavaScriptEnabled(true);//设置支持js
        webSetting.setSupportZoom(true);//设置支持缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        // The wide viewport, together with the overview mode set below, lets the page scale to the
        // screen width.
        webSetting.setUseWideViewPort(true);//扩大比例的缩放
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webSetting.setLoadWithOverviewMode(true);//缩小内容以适应屏幕宽度
        webSetting.setDatabaseEnabled(true);//设置支持H5本地存储
        webSetting.setSavePassword(true);//设置支持保存密码
        webSetting.setDomStorageEnabled(true);//设置支持DomStorage
        webBase.setSaveEnabled(true);
        webBase.setKeepScreenOn(true);
        //扩展浏览器功能
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度加载
                pbWebBase.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        webBase.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns images back on for the case where they started disabled below API 19.
                if (!webBase.getSettings().getLoadsImagesAutomatically()) {
                    webBase.getSettings().setLoadsImagesAutomatically(true);
                }
                pbWebBase.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pbWebBase.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are loaded in this same view, and every other scheme is offered to the
                // system as a view intent. A missing handler is only logged, and true is always
                // returned so the view never tries such a URL itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        });
        webBase.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String arg0, String arg1, String arg2, String arg3, long arg4) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Only the download URL is used; it is handed to any app that can view it, and a
                // missing app is only logged.
                Uri content_url = Uri.parse(arg0);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        webBase.loadUrl(webPath);
    }

    /**
     * 双击退出
     *
     * @return
     */
    public boolean onBack() {
        // Page history comes first. Example: with no history, a press at t=0 shows the toast and a
        // press at t=1500 returns true (exit), but a press at t=2500 shows the toast again.
        if (webBase.canGoBack()) {
            webBase.goBack();
        } else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                return true;
            }
            ToastUtils.showShort("再次点击返回键退出");
            mBackPressed = System.currentTimeMillis();
        }
        // false means the back press was handled here and the caller should not exit.
        return false;
    }
}
