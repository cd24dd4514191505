/*
 * Fetches text descriptions of app features from the server and caches each reply in the default
 * KV store under its function key. The public getters each pass one fixed key to getDesProvide. On
 * success, getDesProvide caches the raw reply and parses it into a DesProvideBean. On failure, it
 * parses the last cached reply for the same key instead, so a description can still be shown
 * offline after one earlier success. clearAllDes overwrites the cache entries for the keys listed
 * in ComConstants.DES_PROVIDE.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;

import com.lorletro.xinge.bean.home.DesProvideBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.listener.OnDesResultListener;

public class DesProvideHelper {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully constructed instance
   * to other threads.
   */
  private static volatile DesProvideHelper userBeanHelper;

  public static DesProvideHelper getInstance() {
    if (userBeanHelper == null) {
      synchronized (DesProvideHelper.class) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (userBeanHelper == null) {
          userBeanHelper = new DesProvideHelper();
        }
      }
    }
    return userBeanHelper;
  }

  public void clearAllDes() {
    for (String str : ComConstants.DES_PROVIDE) {
      // Overwrites each cached reply, so the fallback in getDesProvide no longer finds the earlier
      // text.
      KVUtils.defaultKV().encode(str, "");
    }
  }

  /**
   * description： 获取功能描述
   */
  private void getDesProvide(final Context context, String user, final String funid, final OnDesResultListener onDesResultListener) {
    NewsSubscribe.getSysFunctionInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
               @Override
               public void onSuccess(String result, int code) {
                 // 将功能描述存入本地
                  KVUtils.defaultKV().encode(funid, result);
                 DesProvideBean desProvideBean = FastJsonTools.getBean(result, DesProvideBean.class);
                 if (desProvideBean == null) {
                   // A parse failure is reported as a fault with code -1 and an empty message.
                   onDesResultListener.onFault("", -1);
                 } else {
                   onDesResultListener.onSuccess(desProvideBean);
                 }
               }

               @Override
               public void onFault(String errorMsg, int errorCode) {
                 // 获取本地内容
                 DesProvideBean desProvideBean = FastJsonTools.getBean(KVUtils.defaultKV().decodeString(funid), DesProvideBean.class);
                 if(desProvideBean==null){
                   // Neither the network nor the cache gave a bean. The listener gets code -1 and
                   // a null message, and the request's own errorMsg is not passed on.
                   onDesResultListener.onFault(null, -1);
                 }else{
                   onDesResultListener.onSuccess(desProvideBean);
                 }
               }
             }, context, false), user, funid);
  }

  /**
   * description： 获取邀请码描述
   */
  public void getInviteCode(Context context, String user,OnDesResultListener onDesResultListener) {
    // The getters differ only in the function key, and each key is also the KV cache key for that
    // description.
    getDesProvide(context, user, "function1", onDesResultListener);
  }

  /**
   * description： 获取VIP充值描述
   */
  public void getVipPay(Context context, String user,OnDesResultListener onDesResultListener) {
    getDesProvide(context, user, "function2", onDesResultListener);
  }

  /**
   * description： 获取鸽币充值描述
   */
  public void getPigeonPay(Context context, String user,OnDesResultListener onDesResultListener) {
    getDesProvide(context, user, "function3", onDesResultListener);
  }

  /**
   * description： 获取电话功能描述
   */
  public void getPhone(Context context, String user,OnDesResultListener onDesResultListener) {
    getDesProvide(context, user, "function4", onDesResultListener);
  }

  /**
   * description： 获取邮箱功能描述
   */
  public void getEmail(Context context, String user,OnDesResultListener onDesResultListener) {
    getDesProvide(context, user, "function5", onDesResultListener);
  }
}
