/*
 * Provides the shared base for the app's fragments. onCreateView builds the root view once, taking
 * it from getBindingView if that returns one, otherwise inflating the layout id from setLayout and
 * binding ButterKnife. It then runs init and caches the view, so later calls detach it from any
 * old parent and return it without running init again. mContext is set in onAttach and replaced by
 * the host activity when the view is first created. A static Handler shared by all instances runs
 * posted work.
 */
package com.lorletro.xinge.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorletro.xinge.common.CommonApplication;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.utils.KVUtils;
import com.yanzhenjie.permission.AndPermission;

public abstract class BaseFragment extends Fragment {


    /** The root view that loads the layout */
    protected View mRootView;
    /** ButterKnife binding root view */
    private Unbinder mUnBinder;

    /** Host activity object */
    protected Context mContext;
    /**
     * Static, so there is one handler for all fragments; it uses the Looper of the thread that
     * first loads the class.
     */
    private static final Handler handler = new Handler();

    private String userName;
    public long lastClickTime;

    @NonNull
    @Override
    public Context getContext() {
        // Never returns null: before attachment it falls back to the application context instead
        // of throwing.
        return mContext == null ? CommonApplication.getCommonApplication() : mContext;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used later to inflate helper views and to check permissions.
        this.mContext = context;

    }


    /**
     * In this method, the Fragment performs a series of operations, such as loading the layout, initializing,
     * etc., similar to onCreateView() in the original Fragment
     *
     * @param savedInstanceState The Fragment reconstructs the original data in it
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * Return the layout ID
     *
     * @return int
     */
    protected abstract int setLayout(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The first time mRootView is not loaded, so load it
        if (mRootView == null) {
            // A non-null binding view takes precedence over the layout id from setLayout.
            if (getBindingView(inflater,container)!=null) {
                mRootView = getBindingView(inflater,container);
            } else {
                mRootView = inflater.inflate(setLayout(inflater), container,
                        false);

                // Only the layout-id path binds ButterKnife; on the binding-view path mUnBinder
                // stays null, which onDestroy allows for.
                mUnBinder = ButterKnife.bind(this, mRootView);
            }
            mContext = getActivity();
            // Runs only when the view is first built, not when the cached view is returned again.
            init(savedInstanceState);
        }
        // The reference to mRootView is cached. When switching Fragment, mRootView does not need to be reloaded
        ViewGroup rootView = (ViewGroup) mRootView.getParent();
        // A view can have only one parent, so a cached view still held by a previous container
        // must be removed before it is returned and added again.
        if (rootView != null) {
            rootView.removeView(mRootView);
        }
        return mRootView;
    }

    public void setRoundView(View view, float dpRadius) {
        // The outline is computed from the view's current size each time, so it follows resizes;
        // the radius is given in dp, so 8 dp at 3x density becomes 24 px.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(dpRadius));
            }
        });
        // Without clipping, the rounded outline would only shape the shadow, not the drawn
        // content.
        view.setClipToOutline(true);
    }

    protected View getBindingView(LayoutInflater inflater, ViewGroup container){

        return null;
    }

    /**
     * 检查登陆状态
     * @return true代表登录，false代表未登录
     */
    public boolean checkLoginStatus(){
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unbinding is ignored, so onDestroy always completes.
        try {
            if (mUnBinder != null) {
                mUnBinder.unbind();
            }
        }catch(Exception e){

        }

    }

    public String getUserName(){
        if(TextUtils.isEmpty(userName)){
            userName = KVUtils.defaultKV().decodeString("username20210513");
        }
        return userName;
    }

    /**
     * With no user info it returns the GENERALUSER value; otherwise it returns the stored type
     * string as it is.
     */
    public String getUserType(){
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if(userInfo==null) return UserType.enum2Value(UserType.GENERALUSER);
        return userInfo.getUsertype();
    }

    /**
     * 用户是不是赞助商
     *
     * @return
     */
    public boolean userIsSponsor() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null)
            return false;
        return userInfo.isSponsor();
    }

    /**
     * 是不是普通用户
     *
     * @return
     */
    public boolean userIsGeneralUser() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null)
            return false;
        return userInfo.isGeneralUser();
    }

    /**
     * 是不是信鸽代理商
     *
     * @return
     */
    public boolean userIsPigeonAgent() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null)
            return false;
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
        // Returns false before onAttach has supplied a context.
        if(mContext==null){
            return false;
        }
        return AndPermission.hasPermissions(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public View getmEmptyView() {
        return getmEmptyView(null);
    }

    public View getmEmptyView(String empty_string) {
        // Inflated from mContext with no parent; a null or empty text keeps the layout's default
        // hint.
        View root =LayoutInflater.from(mContext).inflate(R.layout.nothing_layout, null);
        if(!TextUtils.isEmpty(empty_string)){
            TextView tvNothingHint =root.findViewById(R.id.tv_nothing_hint);
            tvNothingHint.setText(empty_string);
        }

        return root;
    }

    public View getFooterView() {
        return getFooterView(null);
    }

    public View getFooterView(String footer_string) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.data_over_layout, null);
        // Only null keeps the default footer text; an empty string blanks it.
        if (footer_string != null) {
            TextView textView = root.findViewById(R.id.tv_over_hint);
            textView.setText(footer_string);
        }
        return root;
    }


    /**
     * Runnables posted directly to this handler skip the isAdded check that postRunnable adds.
     */
    protected final Handler getHandler() {
        return handler;
    }

    /**
     * isAdded is checked when the runnable executes, not when it is posted, so work queued before
     * the fragment is detached is dropped.
     */
    protected final void postRunnable(final Runnable runnable) {
        // post the runnable to the shared handler
        handler.post(new Runnable() {
            @Override
            public void run() {
                // skip if the fragment is no longer attached
                if (!isAdded()) {
                    return;
                }

                runnable.run();
            }
        });
    }

}
