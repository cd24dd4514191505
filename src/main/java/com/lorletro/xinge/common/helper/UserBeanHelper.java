/*
 * Lazily created singleton that saves one UserInfoModel as Gson JSON under the "userInfo"
 * preference key. It reads the model back from the same key, or removes the key to clear it.
 */
package com.lorletro.xinge.common.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.GsonUtils;

public class UserBeanHelper {

    private static UserBeanHelper userBeanHelper;

    public static UserBeanHelper getInstance() {
        if (userBeanHelper == null) {
            synchronized (UserBeanHelper.class) {
                if (userBeanHelper == null) {
                    userBeanHelper = new UserBeanHelper();
                }
            }
        }
        return userBeanHelper;
    }


    /**
     * 保存用户信息bean
     */
    public void saveUserInfo(UserInfoModel userInfoModel) {
        // A null model is written as an empty string, which getUserInfo reads back as null.
        String value = "";
        if (userInfoModel != null) {
            value = GsonUtils.toJson(userInfoModel);
        }
        SPUtils.getInstance().put("userInfo", value);
    }

    /**
     * 清除用户信息bean
     */
    public void clearUserInfo() {
        // Removes the key entirely, so a later getUserInfo finds no value and returns null.
        SPUtils.getInstance().remove("userInfo");
    }

    /**
     * 获取用户信息
     */
    public UserInfoModel getUserInfo() {
        // A missing or empty value skips parsing and returns null.
        String value = SPUtils.getInstance().getString("userInfo");
        if (!TextUtils.isEmpty(value)) {
            return GsonUtils.fromJson(value, UserInfoModel.class);
        }
        return null;
    }
}
