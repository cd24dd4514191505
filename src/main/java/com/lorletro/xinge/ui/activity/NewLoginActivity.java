/*
 * Runs the phone-number login screen, which offers four routes to a server login: carrier one-key
 * login, SMS or voice code, QQ and WeChat. Each route builds a parameter map with a loginType and
 * passes it to captchaLogin. On success, captchaLogin saves the returned user, then logs in to the
 * NetEase IM service with the account and token it just stored, and only then opens MainActivity.
 * The one-key path needs sdkInit to create mPhoneNumberAuthHelper before BaseUIConfig.init and
 * oneKeyLogin use it. The third-party path fills qqBean or weiXinBean and LoginType before
 * getUserInfo reads them.
 */
package com.lorletro.xinge.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.im.config.AuthPreferences;
import com.netease.nim.chatroom.weili.im.config.UserPreferences;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umcrash.UMCrash;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.nim.NimTokenBean;
import com.lorletro.xinge.common.bean.QQLoginBean;
import com.lorletro.xinge.common.bean.WechatBean;
import com.lorletro.xinge.common.helper.AuthPageConfig;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.CountdownListener;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.LoginSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.common.utils.TimeCountUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.enums.UI_TYPE;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.mytel.config.BaseUIConfig;
import com.lorletro.xinge.ui.activity.common.ComWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class NewLoginActivity extends BaseActivity {
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    /**
     * Third-party profiles set by login's onComplete; they are never cleared, so a bean from an
     * earlier attempt stays set.
     */
    private QQLoginBean qqBean;
    private WechatBean weiXinBean;
    private TimeCountUtils mTimeCountUtils;
    /**
     * Stays empty until a QQ or WeChat authorization completes, then holds "101" or "102".
     * getUserInfo refuses to continue while it is empty.
     */
    private String LoginType="";


    @Override
    protected void init(Bundle savedInstanceState) {
        // The order is required: initView binds the countdown, sdkInit creates
        // mPhoneNumberAuthHelper, and BaseUIConfig.init receives that helper. oneKeyLogin then
        // uses mUIConfig, which the token callbacks also release.
        initView();
        sdkInit();
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);

        oneKeyLogin();

        parseIntent();
    }

    private void initView() {
        // Counts down 60000 ms in 1000 ms steps, so there are 60 one-second ticks on the code
        // button before onFinish fires.
        mTimeCountUtils = new TimeCountUtils(btnGetCode, edtLoginAccount,60000, 1000);
        mTimeCountUtils.setCountdownListener(new CountdownListener() {
            @Override
            public void onFinish() {
                // The null check protects against the countdown finishing after the view binding
                // is gone; onDestroy also cancels the timer.
                if (btnGetCode!=null){
                    // After the first countdown the label becomes the voice-code text, and onClick
                    // then sends voice requests instead of SMS.
                    btnGetCode.setText(R.string.get_voice_code);
                }
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_login;
    }
    /**
     * Intent extra key; parseIntent reads it to show the kicked-out dialog.
     */
    private static final String KICK_OUT = "KICK_OUT";

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and
        // activities above it are removed, instead of a second login screen being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    /**
     * 一键登录loading弹窗
     */
    private ProgressDialog mProgressDialog;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private AuthPageConfig mUIConfig;
    /**
     * Passed to BaseUIConfig.init to choose the authorization page layout.
     */
    private UI_TYPE mUIType = UI_TYPE.DIALOG_BOTTOM;// 授权页弹窗模式


    /**
     * Creates the listener that receives every one-key login result and registers it with the
     * singleton auth helper. The environment check runs once here, before oneKeyLogin requests a
     * token.
     */
    public void sdkInit() {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String accesstoken) {
                hideLoadingDialog();
                try {
                    // The SDK reports results as a JSON string, which is parsed into TokenRet so
                    // the code can be compared. A parse failure is caught and only printed.
                    TokenRet tokenRet = JSON.parseObject(accesstoken, TokenRet.class);
                    if ("600001".equals(tokenRet.getCode())) {
                        Logger.i("唤起授权页成功：" + accesstoken);
                    }

                    // Only this code carries a usable token. The auth page is closed and the UI
                    // config released before the token goes to the server; any other success code
                    // just logs or is ignored.
                    if ("600000".equals(tokenRet.getCode())) {
                        Logger.i("获取token成功：" + tokenRet.getCode());

                        hideLoadingDialog();
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mUIConfig.release();
                        getResultWithToken(tokenRet.getToken());//AccessToken
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String errorCode) {
                Logger.e("获取token失败：" + errorCode);

                hideLoadingDialog();
                mPhoneNumberAuthHelper.quitLoginPage();
                // On failure the page is always quit and the config released. The parse is wrapped
                // so a malformed string cannot skip the release.
                try {
                    TokenRet tokenRet = JSON.parseObject(errorCode, TokenRet.class);
                    if ("700000".equals(tokenRet.getCode())) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mUIConfig.release();
            }
        };


        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
    }

    /**
     * 一键登录功能
     */
    private void oneKeyLogin() {
        // The auth page must be configured before requesting the token, because the request opens
        // that page.
        mUIConfig.configAuthPage();
        getLoginToken(5000);

    }


    public void getLoginToken(int timeout) {
        // Waits up to the given timeout in milliseconds (5000 from oneKeyLogin). The spinner is
        // shown after the request starts and is hidden by either token callback.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);

        showLoadingDialog("正在打开登录页");
    }

    //此处App需要根据项目情况请求服务器进行手机登录或注册账号，登录注册完成后再回到APP界面。

    public void getResultWithToken(String AccessToken) {
        //loginType: QQ登录 = 101, 微信登录 = 102, 手机一键登录 = 103, 验证码登录 = 104
        Map<String, String> params = new HashMap<>();
        // The carrier token goes to the server with loginType 103, and the server resolves the
        // phone number itself.
        params.put("AccessToken", AccessToken);
        params.put("loginType", "103");
        DialogMaker.showProgressDialog(this, "登录中..");
        captchaLogin(params);
    }


    /**
     * Creates the ProgressDialog on first use and reuses it afterwards, updating only the message;
     * it can be cancelled with back.
     */
    public void showLoadingDialog(String title) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(title);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 获取头像等信息
     * 最后将数据上传服务器, 服务器注册账号成功后返回给客户端token
     * 使用这个token再调登录接口,进入App
     */
    private void getUserInfo() {
        // Guards against being called before a third-party callback set LoginType. The progress
        // dialog opened by login must be dismissed on every exit path.
        if (TextUtils.isEmpty(LoginType)) {
            DialogMaker.dismissProgressDialog();
            toast("登录失败，请重试");
            return;
        }
        // Characters matching this class are stripped from third-party nicknames before they are
        // sent to the server.
        Pattern p = Pattern.compile("[\n`~!@#$%^&*=|{}':;',\\[\\].<>/?！%……&*（）——|{}‘”“’？]");
        Map<String, String> params = new HashMap<>();

        switch (LoginType) {
            case "102":
                params.put("WXopenid", weiXinBean.getOpenid());
                String Unionid = weiXinBean.getUnionid();
                if (TextUtils.isEmpty(Unionid)) {
                    DialogMaker.dismissProgressDialog();
                    toast("微信授权失败，请重试");
                    return;
                }
                params.put("Unionid", Unionid);

                // If stripping leaves nothing, for example a nickname made only of symbols, a
                // placeholder "w" plus the current epoch milliseconds is used so the nickname is
                // never empty.
                String wxName = p.matcher(weiXinBean.getNickname()).replaceAll("").trim();// 去掉特殊字符
                if (TextUtils.isEmpty(wxName)) {
                    params.put("nickname", "w" + System.currentTimeMillis());
                } else {
                    params.put("nickname", wxName);
                }

                params.put("img", "" + weiXinBean.getHeadimgurl());
                break;
            case "101":
                // QQ has no union-id check; the openid comes from the platform database set in
                // login's onComplete.
                params.put("QQopenid", qqBean.getOpenId());
                String qqName = p.matcher(qqBean.getNickname()).replaceAll("").trim();// 去掉特殊字符
                if (TextUtils.isEmpty(qqName)) {
                    params.put("nickname", "q" + System.currentTimeMillis());
                } else {
                    params.put("nickname", qqName);
                }
                params.put("img", "" + qqBean.getFigureurl_qq());
                break;
            default:
                DialogMaker.dismissProgressDialog();
                return;
        }
        // The same captchaLogin endpoint serves every route, and loginType tells the server which
        // keys in the map to read.
        params.put("loginType", LoginType);
        captchaLogin(params);
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking on a destroyed activity.
        if (mTimeCountUtils != null) {
            mTimeCountUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_login_back, R.id.iv_login_wx, R.id.iv_login_qq, R.id.tv_login_agreement_1, R.id.tv_login_agreement_2,
            R.id.btn_login_submit, R.id.btn_get_code})
    public void onClick(View view) {
        // Drops repeated taps inside ClickUtils' interval, so a double tap cannot send two login
        // or code requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phoneNumber;
        String password;
        Map<String, String> params;

        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.iv_login_wx:
                if (cbAgree.isChecked()) {
                    login(Wechat.NAME);
                } else {
                    toast("请阅读并同意\"用户服务协议\"和\"隐私政策\"");
                }
                break;
            case R.id.iv_login_qq:
                if (cbAgree.isChecked()) {
                    login(QQ.NAME);
                } else {
                    toast("请阅读并同意\"用户服务协议\"和\"隐私政策\"");
                }
                break;

            case R.id.tv_login_agreement_1:
                ComWebViewActivity.start(this, "https://www.app-site.example/sgzs/sgyhxy.html", "用户服务协议");

                break;
            case R.id.tv_login_agreement_2:
                ComWebViewActivity.start(this, "https://www.app-site.example/sgzs/sgyxzc.html", "隐私政策");
                break;

            case R.id.btn_get_code://获取验证码
                phoneNumber = veriPhonenumber();
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                } else {
                    // The button label selects the channel: voice once the countdown has set the
                    // voice label, otherwise SMS.
                    if (getString(R.string.get_voice_code).equals(btnGetCode.getText())) {
                        requestVoiceCode(phoneNumber);
                    } else {
                        requestMsgCode(phoneNumber);
                    }
                }
                break;
            case R.id.btn_login_submit:
                phoneNumber = veriPhonenumber();
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                // The code field is trimmed, must be non-empty and at least 4 characters long; for
                // example "123" is rejected locally.
                password = edtLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    toast("请输入验证码");
                    return;
                } else if (password.length() < 4) {
                    toast("请输入正确验证码");
                    return;
                }
                // Agreement consent is checked after input validation, so format errors are
                // reported before the consent prompt.
                if (cbAgree.isChecked()) {
                    params = new HashMap<>();
                    params.put("telnumber", phoneNumber);
                    params.put("smsverify", password);
                    params.put("loginType", "104");
                    DialogMaker.showProgressDialog(this, "登录中..");
                    captchaLogin(params);
                } else {
                    toast("请阅读并同意\"用户服务协议\"和\"隐私政策\"");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the login map to the server for all four login types. params is captured by both
     * callbacks and stays reachable after the request returns.
     */
    private void captchaLogin(Map<String, String> params) {
        LoginSubscribe.captchaLogin(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                StringBuilder sb = new StringBuilder();
                sb.append("params-->");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    sb.append("{");
                    sb.append(entry.getKey());
                    sb.append(":");
                    sb.append(entry.getValue());
                    sb.append("},");
                }

                DialogMaker.dismissProgressDialog();
                // Success parses UserInfoBean and stores it before doLoginIM. doLoginIM reads the
                // IM account and token that saveUserInfo writes, so the order cannot be swapped.
                UserInfoBean infoBean = FastJsonTools.getBean(result, UserInfoBean.class);
                KVUtils.defaultKV().encode("show_im_sponsor", infoBean.isShowIMSponsor());
                saveUserInfo(infoBean);
                toast("登录成功");
                doLoginIM();
            }

            @Override
            public void onFault(String message, int state) {
                // The server message is shown to the user, then a report with the request keys is
                // uploaded. If building it throws, a plain message-and-state report is sent
                // instead.
                DialogMaker.dismissProgressDialog();
                toast(message);
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(message);
                    // Builds "{key:value}," entries after the message, with the AccessToken and
                    // smsverify values masked.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        sb.append("{");
                        sb.append(key);
                        sb.append(":");
                        // 令牌和验证码不写入日志
                        sb.append("AccessToken".equals(key) || "smsverify".equals(key) ? "***" : entry.getValue());
                        sb.append("},");
                    }
                    //上传错误日志
                    postException(new Throwable(sb.toString() + " " + state));
                    Logger.e(sb.toString());
                } catch (Exception e) {
                    postException(new Throwable(message + " -" + state));
                }
            }
        }, this, false), params);
    }

    /**
     * Sends the same Throwable to both Bugly and Umeng crash reporting.
     */
    private void postException(Throwable e) {
        //缺陷
        CrashReport.postCatchedException(e);
        //异常
        UMCrash.generateCustomLog(e, "UmengException");

    }

    private void doLoginIM() {
        // The credentials come from AuthPreferences, which saveUserInfo filled moments earlier
        // with the server's netaccount and nettoken.
        final LoginInfo info = new LoginInfo(AuthPreferences.getUserAccount(), AuthPreferences.getUserToken());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Logger.i("doLogin login success");
                        NimLoginCache.setAccount(AuthPreferences.getUserAccount());
                        // 初始化消息提醒
                        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

                        // 初始化免打扰
                        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                        // MainActivity opens only after the IM login succeeds. On failure or
                        // exception the user stays on this screen with a toast, although the
                        // server login already succeeded.
                        startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        toast("登录失败 " + code);
                        Logger.i("doLogin login onFailed -" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        toast("出错了 " + exception.getMessage());
                        Logger.i("doLogin login exception :" + exception.getMessage());
                    }
                };

        AuthService authService = NIMClient.getService(AuthService.class);
        authService.login(info)
                .setCallback(callback);
    }

    /**
     * Writes the user in three places: the general user helper, a separate live-room user model,
     * and the IM account and token in NimLoginCache and AuthPreferences.
     */
    private void saveUserInfo(UserInfoBean infoBean) {
        KVUtils.defaultKV().encode("username20210513", infoBean.getUsername());
        UserInfoHelper.getInstance().saveUserInfo(infoBean);
        // 直播用户：直播间、出价和礼物读它；token 和 ChatroomID 向 api/GetUserTokenByUID 取，主播凭 ChatroomID 开播
        UserInfoModel liveUser = new UserInfoModel();
        // The UID string is parsed to int, so a non-numeric UID throws NumberFormatException here
        // and aborts the rest of the save and the IM login.
        liveUser.setUID(Integer.parseInt(infoBean.getUID()));
        liveUser.setNickname(infoBean.getNickname());
        liveUser.setImg(infoBean.getImg());
        UserBeanHelper.getInstance().saveUserInfo(liveUser);
        // Runs asynchronously; token and ChatroomID reach the live user only when the response
        // arrives, possibly after MainActivity has started.
        getNimToken(infoBean.getUID());
        NimLoginCache.setAccount(infoBean.getNetaccount());
        AuthPreferences.saveUserAccount(infoBean.getNetaccount());
        AuthPreferences.saveUserToken(infoBean.getNettoken());
    }

    /**
     * 同直播页的 getNimToken：把云信 token 和直播间 ChatroomID 存进直播用户
     */
    private void getNimToken(String uid) {
        LoginSubscribe.getNimToken(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Reads the stored live user back and adds the token fields, then saves it again.
                // A failed request leaves the user without them.
                NimTokenBean nimToken = GsonUtils.fromJson(result, NimTokenBean.class);
                UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
                if (nimToken != null) {
                    userInfo.setToken(nimToken.getToken());
                    userInfo.setChatroomID(nimToken.getChatroomID());
                    UserBeanHelper.getInstance().saveUserInfo(userInfo);
                }
            }

            @Override
            public void onFault(String message, int code) {
            }
        }, this, false), uid);
    }

    private void requestMsgCode(String phone) {
        // Each code request sends the current local time formatted to milliseconds together with
        // the phone number.
        String d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        LoginSubscribe.getCaptcha(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("验证码发送成功");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable at once.
                mTimeCountUtils.start();
            }

            @Override
            public void onFault(String message, int code) {
                toast(message);
            }
        }, this, false), phone, d);
    }

    private void requestVoiceCode(String phone){
        String d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
         LoginSubscribe.getVoiceCaptcha(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
             @Override
             public void onSuccess(String result, int code) {
                 toast("验证码发送成功");
                 mTimeCountUtils.start();
             }

             @Override
             public void onFault(String message, int code) {
                 toast(message);
             }
         }, this, false), phone, d);
    }


    /**
     * Shows a string resource's HTML as the message of a single-button dialog, and either button
     * dismisses it.
     */
    private void showAgreementDialog(String title, int id) {
        Spanned text;
        // The two-argument fromHtml with a mode flag exists from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            text = Html.fromHtml(getResources().getString(id), Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(getResources().getString(id));
        }
        CommonDialog commonDialog;
        commonDialog = new CommonDialog(NewLoginActivity.this);
        // setMessage receives text.toString(), so the HTML is only used to strip tags and
        // entities, and styling is lost.
        commonDialog.setMessage(text.toString()).setTitle(title).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(View view) {
                commonDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                commonDialog.dismiss();
            }
        }).show();

    }

    /**
     * Starts ShareSDK authorization for the named platform. The progress dialog opened here is
     * dismissed by onError, onCancel, or the paths through getUserInfo and captchaLogin.
     */
    private void login(String platFormName) {
        DialogMaker.showProgressDialog(this, "登录中..");
        Platform plat = ShareSDK.getPlatform(platFormName);
        if(plat==null){
            toast("登录失败，请重启APP后再试");
            DialogMaker.dismissProgressDialog();
            return;
        }
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        // An existing authorization is removed first, so each tap runs a fresh authorization and
        // returns current profile data.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The profile map is turned into Gson JSON and then parsed with FastJson into the
                // platform's bean, and LoginType records which branch ran.
                if (QQ.NAME.equals(platform.getName())) {
                    String gsonStr = GsonUtils.toJson(hashMap);
                    qqBean = FastJsonTools.getBean(gsonStr, QQLoginBean.class);
                    qqBean.setOpenId(platform.getDb().getUserId());
                    LoginType = "101";

                } else if (Wechat.NAME.equals(platform.getName())) {
                    String gsonStr = GsonUtils.toJson(hashMap);
                    weiXinBean = FastJsonTools.getBean(gsonStr, WechatBean.class);
                    LoginType = "102";
                }

                // Both beans being null is the only failure detected. Because earlier beans
                // persist, a leftover bean from another attempt also passes this check.
                if (qqBean == null && weiXinBean == null) {
                    onError(platform, i, new Throwable("登录失败，请重试"));
                } else {
                    getUserInfo();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast(throwable.getMessage());
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                DialogMaker.dismissProgressDialog();
            }
        });

        // A null account makes ShareSDK fetch the authorizing user's own profile, which arrives in
        // onComplete.
        plat.showUser(null);//执行登录，登录后在回调里面获取用户资料
    }


    /**
     * 处理登陆
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when both the request code and the result code equal 100; any other result
        // leaves the screen open.
        if (requestCode == 100 && resultCode == 100) {
            finish();
        }
    }

    /**
     * Returns the trimmed number, or null after a toast when it is empty or fails
     * RegExpUtils.matchPhone; callers test the result with isEmpty.
     */
    private String veriPhonenumber() {
        String phoneNumber = edtLoginAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            toast("请输入手机号码");
            return null;
        } else if (!RegExpUtils.matchPhone(phoneNumber)) {
            toast("请输入正确的手机号码");
            return null;
        }
        return phoneNumber;
    }

    /**
     * 解析Intent
     */
    private void parseIntent() {
        Intent intent = getIntent();
        // Defaults to false, so a plain start(context) shows no dialog; only start(context, true)
        // shows the kicked-out notice.
        if (intent.getBooleanExtra(KICK_OUT, false)) {
            EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify),
                    getString(R.string.kickout_content), getString(R.string.ok), true, null);
        }
    }
}
