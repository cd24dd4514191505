/*
 * Sets up the app process at startup: it initializes storage, logging and download libraries,
 * registers activity lifecycle callbacks and runs module initializers. It starts the IM, crash
 * report, web kernel and phone auth SDKs only once a stored agreement flag is true. The lifecycle
 * callbacks keep a list of live activities and a count of started ones. When that count rises from
 * zero, the server base URLs are fetched and pushed into both Retrofit factories, with a fallback
 * to URLs saved through KVUtils on failure. setAppFontSize walks the same activity list to apply
 * and save a font scale, and getInstance returns an instance only after onCreate has run.
 */
package com.lorletro.xinge.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.liulishuo.filedownloader.FileDownloader;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.netease.nim.chatroom.weili.base.util.log.LogUtil;
import com.netease.nim.chatroom.weili.im.config.UserPreferences;
import com.netease.nim.chatroom.weili.im.util.storage.StorageType;
import com.netease.nim.chatroom.weili.im.util.storage.StorageUtil;
import com.netease.nim.chatroom.weili.inject.FlavorDependent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.lorletro.xinge.base.NIMInitManager;
import com.lorletro.xinge.base.NimSDKOptionConfig;
import com.lorletro.xinge.bean.ServerUrlBean;
import com.lorletro.xinge.common.IModuleApplication;
import com.lorletro.xinge.common.net.netapi.URLConstant;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.net.netutils.RetrofitFactory;
import com.lorletro.xinge.common.net.netutils.RetrofitPayFactory;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.event.DemoOnlineStateContentProvider;
import com.lorletro.xinge.helper.SessionHelper;
import com.lorletro.xinge.ui.activity.mine.EditTextSizeActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class XinggeApplication extends Application {
    /**
     * Class names loaded by reflection in modulesApplicationInit; a class is initialized only if
     * it has an accessible no-argument constructor and implements IModuleApplication, otherwise it
     * is skipped.
     */
    private static final String[] MODULES_LIST = new String[]{
            "com.lorletro.xinge.common.CommonApplication",
            "com.netease.nim.chatroom.weili.NimApplication"
    };
    /**
     * Assigned in onCreate and null before that, which is why setAppFontSize checks it first.
     */
    private static XinggeApplication app;
    private boolean isForeground;
    /**
     * Created on the first onActivityCreated; entries are removed in onActivityDestroyed, so it
     * holds activities between those two callbacks.
     */
    private List<Activity> activityList;
    /**
     * Count of started but not yet stopped activities; going from 0 to 1 marks entering the
     * foreground and going from 1 to 0 marks leaving it.
     */
    private int activityAount = 0;
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activityList == null) {
                activityList = new ArrayList<>();
            }
            activityList.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Only the step up from zero fetches URLs, so moving between activities sends no
            // request. For example, starting A (0 to 1) fetches, starting B (1 to 2) does not, and
            // stopping A leaves 1.
            if (activityAount == 0) {
                isForeground = true;
                // On success both URLs are normalized and saved before the factories switch, so a
                // later onFault can reuse them.
                CenterSubscribe.getServerUrl(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        ServerUrlBean serverUrlBean = JSON.parseObject(result, ServerUrlBean.class);
                        if (serverUrlBean != null) {
                            String urlBean = serverUrlBean.getLorleTro();
                            // An empty main URL returns early, leaving every URL, the pay URL
                            // included, and both factories unchanged.
                            if (TextUtils.isEmpty(urlBean)) {
                                return;
                            }
                            // The trailing slash lets the replace below match. For example,
                            // ".../LorleTro" becomes ".../LorleTro/" and then ".../LorleTroEncrypt/".
                            if (!urlBean.endsWith("/")) {
                                urlBean = urlBean + "/";
                            }
                            URLConstant.BASE_URL = urlBean.replace("/LorleTro/", "/LorleTroEncrypt/");
                            String payurlBean = serverUrlBean.getLorleTroPay();
                            // An empty pay URL keeps the current BASE_PAY_URL but still gets a
                            // trailing slash and is saved.
                            if (TextUtils.isEmpty(payurlBean)) {
                                payurlBean = URLConstant.BASE_PAY_URL;
                            }
                            if (!payurlBean.endsWith("/")) {
                                payurlBean = payurlBean + "/";
                            }
                            URLConstant.BASE_PAY_URL = payurlBean;
                            // The saved main URL is the value before the replace, so onFault
                            // applies the same replace when it reads it back.
                            KVUtils.defaultKV().encode("key_base_url", urlBean);
                            KVUtils.defaultKV().encode("key_basepay_url", payurlBean);
                            RetrofitFactory.getInstance().changeBaseUrl(URLConstant.BASE_URL);
                            RetrofitPayFactory.getInstance().changeBaseUrl(URLConstant.BASE_PAY_URL);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // Falls back to the URLs saved by the last success; with nothing saved the
                        // factories keep their current base URL. URLConstant fields are not
                        // updated here.
                        String url = KVUtils.defaultKV().decodeString("key_base_url");
                        if (!TextUtils.isEmpty(url)) {
                            RetrofitFactory.getInstance().changeBaseUrl(url.replace("/LorleTro/", "/LorleTroEncrypt/"));
                        }
                        String payUrl = KVUtils.defaultKV().decodeString("key_basepay_url");
                        if (!TextUtils.isEmpty(payUrl)) {
                            RetrofitPayFactory.getInstance().changeBaseUrl(payUrl);
                        }
                    }
                }, XinggeApplication.this, false));
            }
            activityAount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.e("onActivityResumed->" + activity.getLocalClassName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger.e("onActivityPaused->" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Balances the increment in onActivityStarted, so the count returns to zero once every
            // started activity has stopped.
            activityAount--;
            if (activityAount == 0) {
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activityList != null) {
                activityList.remove(activity);
            }
        }
    };

    static {
        // The static block runs at class load, before onCreate, so every SmartRefreshLayout
        // created later gets these default header and footer creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new WaterDropHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(17.0f).setTextSizeTitle(14.0f);
            }
        });
    }

    public static XinggeApplication getInstance() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate touches classes that may live in
        // secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // isLoggable returns false for every priority, so all Logger calls in this class print
        // nothing.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        // MMKV is initialized before checkAgreeInit and the font scale read, which both go through
        // KVUtils.
        MMKV.initialize(this);
        Utils.init(this);
        FileDownloader.setupOnApplicationOnCreate(this);
        // Registered before any activity starts, so activityList and activityAount see every
        // activity.
        this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        LitePal.initialize(this);
        checkAgreeInit();
        fontScale = KVUtils.defaultKV().decodeFloat("key_fontscale", 1.0f);
    }

    /**
     * Module initializers run on every call; the SDK group runs only when the agreement boolean
     * read through KVUtils is true.
     */
    public void checkAgreeInit() {
        modulesApplicationInit();
        if (KVUtils.defaultKV().decodeBool("agree210902")) {
            initNim();
            initBugly();
            initX5();
            initAliMyTel();
        }
    }

    private void initAliMyTel() {
        // Token results are only passed to Logger, which the adapter set up in onCreate silences.
        PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                Logger.e("onTokenSuccess: " + s);
            }

            @Override
            public void onTokenFailed(String s) {
                Logger.e("onTokenFailed: " + s);
            }
        });
        String privateKey = "YOUR_AUTH_SDK_INFO";
        mAlicomAuthHelper.setAuthSDKInfo(privateKey);
        mAlicomAuthHelper.getReporter().setLoggerEnable(false);
    }

    private void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // Reads this process's name so crash reports upload only from the process named after the
        // package; if the name cannot be read (null), upload is still allowed.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed, or null on any error. trim also
     * strips the trailing NUL characters that separate cmdline arguments, because they are below
     * U+0020. The reader is closed in finally on both paths.
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    private void modulesApplicationInit() {
        // Only these three checked exceptions are caught, so a missing or unusable module is
        // logged and the loop goes on; a runtime exception thrown by init propagates out of
        // onCreate.
        for (String appName : MODULES_LIST) {
            try {
                Class<?> clz = Class.forName(appName);
                Object appInstance = clz.newInstance();
                if (appInstance instanceof IModuleApplication) {
                    ((IModuleApplication) appInstance).init(this);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    private void initX5() {
        //允许app在非wifi状态只下载内核不提示
        QbSdk.setDownloadWithoutWifi(true);

        //x5内核初始化回调
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            // arg0 reports whether the web view kernel loaded; the result is only logged.
            @Override
            public void onViewInitFinished(boolean arg0) {
                LogUtil.i("x5", "腾讯 X 5 初始化:" + arg0);
                LogUtil.i("x5", arg0 ? "腾讯 X5 初始化成功！" : "腾讯 X5 初始化失败！");
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Creates one HttpProxyCacheServer per application on first use and then reuses it; any
     * Context works because its application context is cast to XinggeApplication.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        XinggeApplication app = (XinggeApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer proxy;

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    private void initNim() {
        // 以下逻辑只在主进程初始化时执行
        if (!NIMUtil.isMainProcess(this)) {
            return;
        }
        // The order matters: UIKit and session setup come first, then notification settings from
        // UserPreferences, NIMInitManager and StorageUtil. initNimLog reads StorageUtil's log
        // directory, so it must come after StorageUtil.init.
        NimLoginCache.setContext(this);
        PinYin.init(this);
        PinYin.validate();
        // 初始化UIKit模块
        NimUIKit.init(this, buildUIKitOptions());
        // IM 会话窗口的定制初始化
        SessionHelper.init();
        //在线状态初始化
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
        //初始化云信
        NIMInitManager.getInstance().init(true);
        //初始化储存
        StorageUtil.init(this, null);
        ScreenUtil.init(this);
        NimLoginCache.initImageLoaderKit();
        initNimLog();
        FlavorDependent.getInstance().onApplicationCreate();
    }

    private void initNimLog() {
        String sdkPath = StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG);
        LogUtil.init(sdkPath, 3); // sdk debug 日志开关
        LogUtil.i("nim", FlavorDependent.getInstance().getFlavorName() + " nim log path=" + sdkPath);
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }

    /**
     * The last applied scale, loaded in onCreate from "key_fontscale" with a default of 1.0;
     * setAppFontSize compares against it so an unchanged value is not written again.
     */
    private float fontScale;

    /**
     * Sets each tracked activity's configuration fontScale and recreates it so its layouts inflate
     * at the new size; EditTextSizeActivity is skipped. For example, a scale of 1.15 with three
     * tracked activities, one of them EditTextSizeActivity, recreates two. The field and the
     * stored value are updated only inside the loop after a non-skipped activity, so with no such
     * activity the value is neither kept nor saved.
     */
    public static void setAppFontSize(float fontScale) {
        if (XinggeApplication.getInstance() == null) {
            return;
        }
        if (XinggeApplication.getInstance().activityList == null) {
            return;
        }
        for (Activity activity : XinggeApplication.getInstance().activityList) {
            if (activity instanceof EditTextSizeActivity) {
                continue;
            }
            Resources resources = activity.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                configuration.fontScale = fontScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                activity.recreate();
            }
            if (fontScale != XinggeApplication.getInstance().fontScale) {
                XinggeApplication.getInstance().fontScale = fontScale;
                KVUtils.defaultKV().encode("key_fontscale", fontScale);
            }
        }

    }
}
