/*
 * Singleton that keeps the current UserInfoBean in memory and mirrors it as JSON under "userinfo"
 * in the default key-value store. refreshData fetches user info from the server for the stored
 * username and saves the parsed result. getUserInfo serves the cached bean first and then the
 * stored JSON. If both are empty, it reports a diagnostic exception with the username and
 * storage-permission state before returning null.
 */
package com.lorletro.xinge.common.helper;

import android.text.TextUtils;

import com.permissionx.guolindev.PermissionX;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umcrash.UMCrash;
import com.lorletro.xinge.common.CommonApplication;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.utils.KVUtils;

import java.util.List;

public class UserInfoHelper {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile UserInfoHelper userBeanHelper;
    /**
     * In-memory cache; null means it has not been loaded yet or has been cleared, so getUserInfo
     * falls back to storage.
     */
    private UserInfoBean userInfoBean;

    public static UserInfoHelper getInstance() {
        if (userBeanHelper == null) {
            synchronized (UserInfoHelper.class) {
                if (userBeanHelper == null) {
                    userBeanHelper = new UserInfoHelper();
                }
            }
        }
        return userBeanHelper;
    }

    public void refreshData() {
        String uname = KVUtils.defaultKV().decodeString("username20210513");
        // Without a stored username there is nothing to request, so no network call is made.
        if (TextUtils.isEmpty(uname)) {
            return;
        }
        MySubscribe.getUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // On success, the server result is parsed with FastJson and saved to both the
                // store and the cache. On a fault, the existing data stays untouched.
                UserInfoBean userInfoBean1 = FastJsonTools.getBean(result, UserInfoBean.class);
                saveUserInfo(userInfoBean1);
            }
            @Override
            public void onFault(String errorMsg, int id) {

            }
        }), uname);
    }


    /**
     * 保存用户信息bean
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        // A null bean writes an empty string and nulls the cache, so a later getUserInfo finds
        // nothing.
        String value = "";
        if (userInfoBean != null) {
            value = GsonUtils.toJson(userInfoBean);
        }
        KVUtils.defaultKV().encode("userinfo", value);
        this.userInfoBean = userInfoBean;
    }

    /**
     * 清除用户信息bean
     */
    public void clearUserInfo() {
        // Overwrites the value with an empty string instead of removing the key; getUserInfo
        // treats an empty value as absent.
        KVUtils.defaultKV().encode("userinfo", "");
        this.userInfoBean = null;
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        // The first call after startup or a clear parses the stored JSON; later calls return the
        // cached object.
        if (userInfoBean == null) {
            String value = KVUtils.defaultKV().decodeString("userinfo");
            if (!TextUtils.isEmpty(value)) {
                userInfoBean = GsonUtils.fromJson(value, UserInfoBean.class);

            }
        }
        // Still null: sends a non-fatal report holding the stored username and both storage
        // permission flags, then returns null anyway. For example, with read granted and write
        // denied, power is "权限读true写false".
        if (userInfoBean == null) {
            String uname = KVUtils.defaultKV().decodeString("username20210513");
            boolean wp = PermissionX.isGranted(CommonApplication.commonApplication, "android.permission.WRITE_EXTERNAL_STORAGE");
            boolean rp = PermissionX.isGranted(CommonApplication.commonApplication, "android.permission.READ_EXTERNAL_STORAGE");
            String power = String.format("权限读%s写%s", rp, wp);
            postException(new Throwable("uname=" + uname + " -" + power));
        }
        return userInfoBean;
    }

    private void postException(Throwable e) {
        // The same throwable goes to both the Bugly and Umeng crash reporters.
        CrashReport.postCatchedException(e);
        UMCrash.generateCustomLog(e, "UmengException");
    }


    private void getQQInfo() {
        // When no user info exists, this getUserInfo call also posts the diagnostic report before
        // returning.
        if (getUserInfo() == null) {
            return;
        }
        List<UserInfoBean.NameListBean> nameListBeans = getUserInfo().getNameList();
        if (nameListBeans != null && nameListBeans.size() > 0) {
            // Copies the openid and nickname of each entry with third type "101" into the store,
            // so if several entries match, the last one wins.
            for (UserInfoBean.NameListBean bean : nameListBeans) {
                switch (bean.getThirdtype()) {
                    case "101": //QQ

                        KVUtils.defaultKV().encode("qqopenid", bean.getThirdid());
                        KVUtils.defaultKV().encode("qqnickname", bean.getThirdname());
                        break;
                }
            }

        }


    }

    private void getWXInfo() {
        if (getUserInfo() == null) {
            return;
        }
        List<UserInfoBean.NameListBean> nameListBeans = getUserInfo().getNameList();
        if (nameListBeans != null && nameListBeans.size() > 0) {
            // Same as getQQInfo but for entries of type "102", written to the wxopenid and
            // wxnickname keys.
            for (UserInfoBean.NameListBean bean : nameListBeans) {
                switch (bean.getThirdtype()) {
                    case "102":  //微信
                        KVUtils.defaultKV().encode("wxopenid", bean.getThirdid());
                        KVUtils.defaultKV().encode("wxnickname", bean.getThirdname());
                        break;
                }
            }

        }


    }
}
