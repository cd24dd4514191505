/*
 * Runs the launch sequence. It finishes at once when a relaunch only brings the task to the front.
 * Otherwise it starts a request that stores splash data under key_splash_info and sets up X5 web
 * settings. On the first onResume it waits one second, then either shows the stored splash image
 * with a five-second skip countdown or calls gotoHome directly. gotoHome shows the privacy dialog
 * until consent is stored, and checkInfo then picks the guide, login or main screen and finishes
 * the splash.
 */
package com.lorletro.xinge.module.splash;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.HomeShareurlBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.lorletro.xinge.ui.activity.common.ComWebViewActivity;
import com.lorletro.xinge.utils.BangsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    protected static final int START_MAIN = 0;
    protected static final int START_GUIDE = 1;


    /**
     * Null until showSplashImg runs, so before then skip taps and the cancel in onDestroy do
     * nothing.
     */
    private CountDownTimer downTimer;
    /**
     * May be null after parsing, which showSplashImg checks for. tvInto is made visible only when
     * this is non-null and has an activity url, and its click handler relies on that.
     */
    private HomeShareurlBean shareurlBean;
    private TextView tvNumber;
    private ImageView mIvSplash;
    private TextView tvInto;
    /**
     * Kept so onDestroy can remove it from mIvSplash if the activity dies within the one-second
     * delay.
     */
    private Runnable splashTask;
    /**
     * Makes onResume start the splash only once, so returning from the page opened by tvInto does
     * not restart it.
     */
    private boolean splashStarted;


    @Override
    protected int getResourcesId() {

        if (BangsUtils.hasNotchInScreen(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setDecorViewPadding(0);

        return R.layout.activity_splash;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // A launch that only brings an existing task to the front carries this flag, and the new
        // splash instance then finishes before doing any work.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The response is only stored, not shown. The image shown in onResume can therefore come
        // from an earlier launch if this request has not returned yet.
        initSplshImg();
        //初始化X5内核设置。
        initX5Webview();

        // After a restore, the launch intent is replaced by an empty one, so its extras are
        // dropped for the recreated activity.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }
        tvNumber = findViewById(R.id.tv_number);
        mIvSplash = findViewById(R.id.iv_splash_bg);
        tvInto = findViewById(R.id.tv_into);

        tvNumber.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                downTimerFinish();
            }
        });

        tvInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Navigation runs first and either finishes the splash or shows the privacy
                // dialog. The activity web page is then opened on top.
                downTimerFinish();
                //打开活动页面
                WebViewInfoBean webViewInfoBean = new WebViewInfoBean(shareurlBean.getActivityurl());
                webViewInfoBean.setShareUrl(shareurlBean.getShareurl());
                NimWebViewActivity.start(SplashActivity.this, webViewInfoBean);
            }
        });
    }

    /**
     * cancel stops further ticks, and onFinish is then called directly so navigation happens now
     * rather than at the end of the five seconds. cancel alone never calls onFinish.
     */
    private void downTimerFinish() {
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.onFinish();
        }
    }


    private void initX5Webview() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    @Override
    protected void onDestroy() {
        // Cancelling both the timer and the pending task keeps gotoHome from running after the
        // activity is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
        if (mIvSplash != null && splashTask != null) {
            mIvSplash.removeCallbacks(splashTask);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (splashStarted) {
            return;
        }
        splashStarted = true;
        // Without the image view there is nothing to post the delayed task on, so navigation
        // happens at once.
        if (mIvSplash == null) {
            gotoHome();
            return;
        }
        // The lambda is stored in splashTask in the same expression so onDestroy can remove it. It
        // runs about one second after the first resume.
        mIvSplash.postDelayed(splashTask = () -> {
            String string = KVUtils.defaultKV().decodeString("key_splash_info");
            if (TextUtils.isEmpty(string)) {
                gotoHome();
            } else {
                showSplashImg(string);
            }
        }, 1000);
    }


    private void showSplashImg(String data) {
        shareurlBean = FastJsonTools.getBean(data, HomeShareurlBean.class);
        //显示
        String activityimg = shareurlBean != null ? shareurlBean.getActivityimg() : null;
        // The enter button shows only when the activity url is non-empty. The skip counter always
        // shows, even when parsing failed and the image url is null.
        if (shareurlBean != null && !TextUtils.isEmpty(shareurlBean.getActivityurl())) {
            tvInto.setVisibility(View.VISIBLE);
        }
        tvNumber.setVisibility(View.VISIBLE);
        GlideEngine.createGlideEngine().loadImageHaveErrNoplaceholder(SplashActivity.this,
                activityimg, R.drawable.splash_load_pic, mIvSplash);


        // Five seconds with one-second ticks. onTick turns the remaining time into whole seconds:
        // 3999 ms gives 3 and the text "3 跳过", and anything under 1000 ms gives 0 and just "跳过".
        downTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.e("ing->" + millisUntilFinished);
                long seconds = millisUntilFinished / 1000;
                if (seconds == 0) {
                    tvNumber.setText("跳过");
                } else {
                    tvNumber.setText(String.format("%d 跳过", seconds));
                }
            }

            @Override
            public void onFinish() {
                //跳转
                gotoHome();
            }
        }.start();
    }

    private void initSplshImg() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data, int code) {
                // The raw response string is stored as is. showSplashImg parses it later as a
                // HomeShareurlBean.
                KVUtils.defaultKV().encode("key_splash_info", data);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        });
        MySubscribe.getSplashImg(onSuccessAndFaultSub, getUserName());
    }


    private void gotoHome() {
        // Until the agree210902 flag is stored as true, every call goes to showPrivacy instead of
        // routing.
        if (KVUtils.defaultKV().decodeBool("agree210902")) {
            checkInfo();
        } else {
            showPrivacy();
        }
    }


    private void checkInfo() {
        //未登录进入登录页，否则进入主页
        if (TextUtils.isEmpty(getUserName())) {
            // 首次启动先进入引导页，引导页的开始体验再进入登录页
            if (!KVUtils.defaultKV().decodeBool("key_guide_shown")) {
                // The flag is written before the guide starts, so later launches go to login even
                // if the user leaves the guide without tapping start.
                KVUtils.defaultKV().encode("key_guide_shown", true);
                startActivity(new Intent(this, GuideActivity.class));
            } else {
                NewLoginActivity.start(this);
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Every branch finishes the splash, so pressing Back on the next screen does not return
        // here.
        finish();
    }


    private void showAgreementDialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.new_dialog_user_guide, null);
            WebView tenX5WebView = view.findViewById(R.id.tenX5_webView);
            String agreeH5 = "https://h5.app.example/sgzs/sgyxzc.html";
            tenX5WebView.loadUrl(agreeH5);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setTitle("用户协议与隐私政策");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    if (!KVUtils.defaultKV().decodeBool("agree210902")) {
                        //记录已同意协议
                        KVUtils.defaultKV().encode("agree210902", true);
                        //同意后初始化
                        XinggeApplication.getInstance().checkAgreeInit();
                    }
                    checkInfo();
                }
            });

            builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setCancelable(false);
            builder.setInverseBackgroundForced(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btnNegative != null) {
                btnNegative.setTextColor(Color.RED);
            }
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (btnPositive != null) {
                btnPositive.setTextColor(Color.BLACK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPrivacy() {
        DialogPlus dialogPlus = GlobalDialogUtil.showSingle(this, Gravity.CENTER, R.layout.dialog_privacy, -1, -1, false, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                int id = view.getId();
                // Agree stores consent and runs the application's post-consent init the first time
                // only. It then routes the same way gotoHome would.
                if (id == R.id.tv_agree) {
                    dialogPlus.dismiss();
                    if (!KVUtils.defaultKV().decodeBool("agree210902")) {
                        //记录已同意协议
                        KVUtils.defaultKV().encode("agree210902", true);
                        //同意后初始化
                        XinggeApplication.getInstance().checkAgreeInit();
                    }
                    checkInfo();
                } else if (id == R.id.tv_cancel) {
                    dialogPlus.dismiss();
                    finish();
                }
            }
        });

        TextView textView = dialogPlus.getHolderView().findViewById(R.id.tv_1);
        String data = "感谢您选择青鸽网软件!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》和《隐私政策》内的所有条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至support@mail.example与我们联系。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
        textView.setText(data);
        // The same text is rebuilt as a spannable so the two clickable ranges can be added, and
        // the setText at the end replaces the plain one above. The spans cover the fixed character
        // ranges 61 to 67 and 68 to 74 of data, so any edit to the text before or inside the two
        // titles means these offsets must move.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(data);

        //《用户协议》
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                ComWebViewActivity.start(SplashActivity.this,
                        "https://h5.app.example/sgzs/sgyhxy.html", "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Span text is drawn in the red accent color with no underline. onClick opens the
                // matching page in ComWebViewActivity.
                ds.setColor(getResources().getColor(R.color.color_red_ccfa3c55));
                ds.setUnderlineText(false);
            }
        }, 61, 67, 0);

        //《隐私政策》
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                ComWebViewActivity.start(SplashActivity.this,
                        "https://h5.app.example/sgzs/sgyxzc.html", "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_red_ccfa3c55));
                ds.setUnderlineText(false);
            }
        }, 68, 74, 0);
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        dialogPlus.show();
    }


    private boolean isBelong(String startTime, String endTime) {
        boolean flag = false;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Date nowTime = null;
        Date startTimeDate = null;
        Date endTimeDate = null;
        try {
            String format = df.format(new Date());
            nowTime = df.parse(format);
            startTimeDate = df.parse(startTime);
            endTimeDate = df.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        flag = belongCalendar(nowTime, startTimeDate, endTimeDate);
        return flag;
    }


    /**
     * 判断时间是否在时间段内
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // Both comparisons are strict, so a time equal to begin or end counts as outside. A range
        // that wraps past midnight, such as 22:00 to 06:00, never matches, because begin is after
        // end.
        return date.after(begin) && date.before(end);
    }
}
