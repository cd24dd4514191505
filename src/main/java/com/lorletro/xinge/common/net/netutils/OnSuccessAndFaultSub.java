/*
 * Observer for raw responses that shows a loading dialog while a request runs. It turns network
 * errors into readable messages. It unwraps one of two JSON envelope formats, decrypting the
 * payload when marked, and routes the result to an OnSuccessAndFaultListener. onStart shows the
 * dialog, and onComplete or onError dismisses it and drops it. onNext picks onSuccess or onFault
 * from the numeric result code.
 */
package com.lorletro.xinge.common.net.netutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.utils.DES3Util;
import com.lorletro.xinge.common.utils.code.JsonPraserUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 根据showProgress参数来控制弹出loadingdialog
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> implements ProgressCancelListener{
    private Context context;
    /**
     * Defaults to true, yet the one-argument constructor never builds a dialog, so nothing is
     * shown in that case.
     */
    private boolean showProgress = true;

    private Dialog progressDialog;


    private  OnSuccessAndFaultListener mOnSuccessAndFaultListener;
    /**
     * No context is stored, so progressDialog stays null and the show and dismiss calls do
     * nothing.
     */
    public OnSuccessAndFaultSub(OnSuccessAndFaultListener subscriberOnListener) {
        this.mOnSuccessAndFaultListener = subscriberOnListener;
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener mSubscriberOnListener, Context context) {
        this.mOnSuccessAndFaultListener = mSubscriberOnListener;
        this.context = context;
        // showProgress keeps its default of true, so this constructor always tries to build the
        // dialog.
        initProgressDialog(context);
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener subscriberOnListener
            , Context context, boolean showProgress) {
        this.mOnSuccessAndFaultListener = subscriberOnListener;
        this.context = context;
        this.showProgress = showProgress;
        if(showProgress)
            initProgressDialog(context);
    }

    private void showProgressDialog(){
        if(showProgress && progressDialog!=null){
            // The dialog is shown only for a live Activity; any exception from show is swallowed
            // so that a failed dialog never stops the request.
            if(context!=null && context instanceof Activity && !((Activity)context).isFinishing()){
                try {
                    progressDialog.show();
                }catch (Exception e){

                }
            }
        }
    }

    private void dismissProgressDialog(){
        if(showProgress && progressDialog!=null){
            try {
                if(context!=null && context instanceof Activity && !((Activity)context).isFinishing()){
                    progressDialog.dismiss();
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onStart() {
        // DisposableObserver calls onStart once when the subscription begins, before any response
        // arrives.
        if(showProgress)
             showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        // The dialog is dropped after completion, so later show or dismiss calls on this observer
        // do nothing.
        progressDialog = null;
    }

    @Override
    public void onError(Throwable e) {
        String msg = "";
        try{
            // Set first inside the try, so msg is never empty by the time finally runs and onFault
            // always fires; HTTP codes other than 504 and 404 keep this default text.
            msg = "请求失败";
            if (e instanceof SocketTimeoutException) {
                msg = "请求超时";
            } else if (e instanceof ConnectException) {
                msg = "网络连接超时";
            } else if (e instanceof SSLHandshakeException) {
                msg = "安全证书异常";
            } else if (e instanceof HttpException) {
                int  code= ( (HttpException) e).code();
                if(code == 504){
                    msg = "网络异常，请检查您的网络状态";
                }else if(code == 404){
                    msg = "您访问的地址不存在";
                }
            } else if (e instanceof UnknownHostException) {
                msg = "域名解析失败";
            }
        }catch (Exception exe){
            exe.printStackTrace();
        }finally {
            Logger.e("OnSuccessAndFaultSub" + "error:" + e.getMessage());
            if (!TextUtils.isEmpty(msg)) {
                // The listener is told first with code -1, then the same text is shown as a long
                // toast.
                mOnSuccessAndFaultListener.onFault(msg,-1);
                ToastUtils.showLong(msg);
            }
            dismissProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try{
            // string() consumes the body, so the response can be read only once here.
            String chs = responseBody.string();
            Logger.e("返回参数" + chs);
            String success = "";
            String data = "";
            String msg = "";

            String str = JSON.parseObject(chs,String.class);
            // Detects the envelope by searching the raw text for substrings, not by checking keys:
            // errcode/data/errmsg with optional restype, or otherwise
            // result_code/result_data/result_msg.
            if(str.contains("errcode") && str.contains("data")){
                JSONObject jsonObject = new JSONObject(str);
                success = jsonObject.getString("errcode");
                if(str.contains("restype")
                        && "1".equals(jsonObject.get("restype").toString())){
                    data = DES3Util.decode(jsonObject.get("data").toString());
                }else {
                    data = jsonObject.get("data").toString();
                }
                msg = jsonObject.get("errmsg").toString();
            }else {
                String jsonString = JsonPraserUtil.getInstance().genJsonString(str);

                JSONObject jsonObject = new JSONObject(jsonString);
                int int_success = jsonObject.getInt("result_code");
                data = jsonObject.get("result_data").toString();
                msg = jsonObject.get("result_msg").toString();
                success = Integer.toString(int_success);
            }
            // A non-numeric code throws NumberFormatException, which the catch below reports as a
            // parse error with code -1.
            int int_code = Integer.valueOf(success).intValue();
            // For example, 200 delivers data to onSuccess. Codes 101, 847, 848 and the
            // occupied-phone code pass the data field, not msg, to onFault without a toast.
            if (int_code == 200) {
               mOnSuccessAndFaultListener.onSuccess(data,int_code);
            } else if(int_code == 101) {
                mOnSuccessAndFaultListener.onFault(data,int_code);
            } else if(int_code == ComConstants.ERRCODE_PHONE_NUMBER_ALREADY_OCCUPIED) {
                mOnSuccessAndFaultListener.onFault(data,int_code);
            }else if(int_code==ComConstants.ERRCODE_848 || int_code==ComConstants.ERRCODE_847){
                mOnSuccessAndFaultListener.onFault(data,int_code);
            }else {
                // Every other code shows msg as a toast unless msg is exactly "NoPigeonMoney", and
                // passes msg to onFault.
                if (!"NoPigeonMoney".equals(msg))
                    ToastUtils.showLong(msg);
                mOnSuccessAndFaultListener.onFault(msg,int_code);
            }
        }catch (Exception e){
            // Any failure while parsing, including a missing key, ends up here.
            e.printStackTrace();
            mOnSuccessAndFaultListener.onFault("解析数据有误",-1);
        }
    }

    @Override
    public void onCancelProgress() {
        // Disposing stops any further callbacks to this observer for the ongoing request.
        if(!this.isDisposed()){
            this.dispose();
        }
    }


    private void initProgressDialog(Context context) {
        if(context==null)
             return;
        // Builds the dialog from the loading layout with a transparent window background; with a
        // null context no dialog is made.
        progressDialog = new Dialog(context, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_loading);
        if(progressDialog.getWindow()!=null){
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

}
