/*
 * Supplies the shared startup and helper behaviour for the app's activities. onCreate sets the
 * content from a view if getResourcesView returns one, otherwise from the layout id of
 * getResourcesId. It then makes the status bar transparent with dark icons, optionally tints it,
 * pads the content frame by the status bar height, binds ButterKnife and finally calls init.
 * Resources and the base context both pass through DisplayUtils. The remaining methods are
 * conveniences for login and role state, storage permission, toasts and empty or footer views.
 */
package com.lorletro.xinge.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.DisplayUtils;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.ViewUtils;
import com.yanzhenjie.permission.AndPermission;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnBinder;
    /**
     * Read once at construction and used twice in onCreate: as the top padding of the content
     * frame, and as a switch where zero skips the tint step.
     */
    private int statusBarHeight = BarUtils.getStatusBarHeight();
    /**
     * Applied only when statusBarHeight is non-zero.
     */
    private int statusBarColor = Color.WHITE;
    /**
     * Lazily filled cache for getUserName.
     */
    private String userName;
    /**
     * Holds the runtime class name, so each subclass logs under its own name; it is null until
     * onCreate runs.
     */
    public String TAG;


    /**
     * Only has an effect if called before onCreate reaches the tint step, for example from a
     * subclass before super.onCreate.
     */
    public void setStatusBarColor(int color) {
        this.statusBarColor = color;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getName();

        // A non-null view takes precedence; the layout id is used only when getResourcesView
        // returns null.
        if (getResourcesView() != null) {
            setContentView(getResourcesView());
        } else {
            setContentView(getResourcesId());
       }
        //透明式状态栏
        com.lorletro.xinge.common.utils.BarUtils.transparentStatusBar(this);
        // 状态栏白底黑字
        com.lorletro.xinge.common.utils.BarUtils.setStatusBarLightMode(this, true);

        // A height of zero, for example after setDecorViewPadding(0), leaves the bar transparent
        // and uncoloured.
        if (statusBarHeight != 0) {
            // 设置状态栏背景色
            com.lorletro.xinge.common.utils.BarUtils.setStatusBarColor(this, statusBarColor, true);
        }


        // The content frame gets a transparent background and a top padding equal to
        // statusBarHeight, so content starts below the see-through bar; a 72 px bar gives 72 px of
        // padding.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        decorView.setBackgroundResource(android.R.color.transparent);
        decorView.setPadding(0, statusBarHeight, 0, 0);
        // Binding must follow setContentView so that annotated views exist; the unbinder is kept
        // for onDestroy.
        mUnBinder = ButterKnife.bind(this);
        // Runs last, so subclasses see the content and bound views.
        init(savedInstanceState);
    }

    protected View getResourcesView() {
        return null;
    }

    /**
     * Reset the status bar height
     *
     * @param statusBarHeight Set the padding value of the statusbar height
     */
    public void setDecorViewPadding(int statusBarHeight) {
        // Only stores the value, so it must be set before onCreate reads it.
        this.statusBarHeight = statusBarHeight;
    }


    @Override
    public Resources getResources() {
        // Every resource lookup is routed through DisplayUtils, with the framework resources as
        // the base.
        return DisplayUtils.getResources(this, super.getResources());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Subclasses can override getAttachBaseContext to change the context before it is
        // attached.
        newBase = getAttachBaseContext(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Hook for subclasses to wrap the base context before it is attached
     *
     * @param newBase the context
     * @return the context to attach
     */
    protected Context getAttachBaseContext(Context newBase) {
        return DisplayUtils.attachBaseContext(newBase);
    }


    /**
     * Return the layout ID
     *
     * @return int
     */
    protected abstract int getResourcesId();


    /**
     * After the layout is complete, Activity calls the method to initialize its interface, which is equivalent to onCreate(Bundle savedInstanceState)
     *
     * @param savedInstanceState initial data
     */
    protected abstract void init(Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder is null if onCreate never reached the binding step.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * 检查登陆状态
     * @return true代表登录，false代表未登录
     */
    public boolean checkLoginStatus(){
        // Login is judged by UserBeanHelper, while the role checks below use UserInfoHelper. The
        // login screen is opened by explicit component name, and false is returned at once without
        // waiting for it.
        if(UserBeanHelper.getInstance().getUserInfo()==null){
            ComponentName comp = new ComponentName("com.lorletro.xinge",
                    "com.lorletro.xinge.ui.activity.NewLoginActivity");
            Intent intent = new Intent();
            intent.setComponent(comp);
            startActivity(intent);
            return false;
        }else{
            return true;
        }
    }
    /**
     * Simple encapsulation of findViewById, using the generic type of Java to
     * make it more concise
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return ViewUtils.findViewById(this, id);
    }

    public String getUserName(){
        // The value is cached after the first non-empty read; a null or empty stored value is read
        // again on every call.
        if(TextUtils.isEmpty(userName)){
            userName = KVUtils.defaultKV().decodeString("username20210513");
        }
        return userName;
    }


    /**
     * 用户是不是赞助商
     *
     * @return
     */
    public boolean userIsSponsor() {
        // With no user info, this check and each role check below return false.
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) return false;
        return userInfo.isSponsor();
    }

    /**
     * 是不是普通用户
     *
     * @return
     */
    public boolean userIsGeneralUser() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) return false;
        return userInfo.isGeneralUser();
    }

    /**
     * 是不是信鸽代理商
     *
     * @return
     */
    public boolean userIsPigeonAgent() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) return false;
        return userInfo.isPigeonAgent();
    }




    /**
     * 是不是vip
     *
     * @return
     */
    public boolean isUserVIP() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) return false;
        return userInfo.isvip();
    }


    /**
     * 简单吐司
     *
     * @param text
     */
    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    public boolean hasStoragePermission() {
        // Only checks the permission; it never asks the user for it.
        return AndPermission.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }


    public View getmEmptyView() {
        return getmEmptyView(null);
    }

    public View getmEmptyView(String empty_string) {
        // Inflated with no parent, so the caller must attach it. A null or empty text keeps the
        // layout's default hint.
        View root = getLayoutInflater().inflate(R.layout.nothing_layout, null);
        if (!TextUtils.isEmpty(empty_string)) {
            TextView tvNothingHint = root.findViewById(R.id.tv_nothing_hint);
            tvNothingHint.setText(empty_string);
        }
        return root;
    }

    public View getFooterView() {
        return getFooterView(null);
    }

    public View getFooterView(String footer_string) {
        View root = getLayoutInflater().inflate(R.layout.data_over_layout, null);
        // Unlike the empty view, only null keeps the default here; an empty string blanks the
        // hint.
        if (footer_string != null) {
            TextView textView = root.findViewById(R.id.tv_over_hint);
            textView.setText(footer_string);
        }
        return root;
    }


}
