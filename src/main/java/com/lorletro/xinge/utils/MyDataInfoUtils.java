/*
 * Fetches club staff data for the logged-in user and caches the raw response in the default
 * key-value store under "KEY_club_staff". A lazily created singleton exposes init(), which reads
 * stored user info and stops early if the user, the username or the third phone is missing.
 * Otherwise it requests data by username and phone.
 */
package com.lorletro.xinge.utils;

import android.text.TextUtils;

import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;

public class MyDataInfoUtils {
    private static MyDataInfoUtils myDataInfoUtils;

    private MyDataInfoUtils() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterward.
     */
    public static MyDataInfoUtils getInstance() {
        if (myDataInfoUtils == null) {
            myDataInfoUtils = new MyDataInfoUtils();
        }
        return myDataInfoUtils;
    }


    public void init(){
        getstaff();
    }

    private void getstaff() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String username = userInfo.getUsername();

        if (TextUtils.isEmpty(username)) {
            return;
        }

        String thirdPhone = userInfo.getThirdPhone();

        if (TextUtils.isEmpty(thirdPhone)) {
            return;
        }

        MySubscribe.getstaffforphone(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The parsed bean only gates storage; the raw JSON string is what gets saved, so
                // readers must parse it again.
                ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                if (bean != null) {
                    KVUtils.defaultKV().encode("KEY_club_staff", result);

                }
            }

            // Faults are ignored, so any previously cached value stays in place.
            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), username, thirdPhone);
    }
}
