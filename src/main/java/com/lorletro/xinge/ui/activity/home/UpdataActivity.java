/*
 * Installs a downloaded APK file received in the intent. init closes the screen if the file is
 * missing, then checkAndInstallApk hands the file to AppInfoUtils.installApk when installation
 * permission is detected, or shows a dialog otherwise. Confirming the dialog opens the system
 * unknown-sources settings for this app. Returning from that screen with request code CODE repeats
 * the check, so the cycle continues until the install starts or the user cancels.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.utils.AppInfoUtils;

import java.io.File;

public class UpdataActivity extends BaseActivity {
    /**
     * Request code that links the settings screen's result back to onActivityResult.
     */
    private final int CODE =13;
    private File file;

    public static void start(Context context, File file) {
        Intent intent = new Intent();
        intent.setClass(context, UpdataActivity.class);
        // NEW_TASK allows launching from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_downloadfile",file);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_updata;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        file= (File) getIntent().getSerializableExtra("key_downloadfile");
        // Without a file it toasts and closes before any view work.
        if(file==null){
            toast("安装包下载错误");
            finish();
            return;
        }
        initView();
    }

    protected void initView(){
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null)
            actionBar.hide();
        checkAndInstallApk();
    }

    private void showTipDialog() {
        GlobalDialogUtil.showNormalCenter(this, false, new DialogBean("温馨提醒", "您未开启安装权限\n请打开外部来源安装权限！"), true, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // The dialog is dismissed for either button. Cancel also closes the activity.
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        finish();
                        break;
                    case R.id.tv_determine:
                        // The package URI points the settings screen at this app's own
                        // unknown-sources entry.
                        Uri uri= Uri.parse("package:"+getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        startActivityForResult(intent, CODE);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored. Permission is checked again whatever the user did in
        // settings.
        if (requestCode == CODE) {
            checkAndInstallApk();
        }
    }

    private void checkAndInstallApk() {
        if (AppInfoUtils.detectInstallationPermissions(this)) {
            // 安装应用
            AppInfoUtils.installApk(this, file);
        } else {
            showTipDialog();
        }
    }
}
