/*
 * Runs a camera QR scanner and hands the decoded text back to the caller as a result. Scanning
 * starts only once the camera permission is granted. It is stopped in onStop, resumed in onRestart
 * while the permission still holds, and its view resources are released in onDestroy. A fragment
 * launches it with request code 36 and reads the "scanResult" extra when the result is RESULT_OK.
 */
package com.lorletro.xinge.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 扫描二维码，扫到的内容以 "scanResult" 返回给调用者（请求码 36）
 */
public class ScanQRCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Callers match this code in onActivityResult to recognise the scan result.
     */
    public static final int REQUEST_CODE_SCAN = 36;

    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    public static void startForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ScanQRCodeActivity.class);
        // Launching through the fragment delivers the result to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_scan_q_r_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_explain)).setText("将二维码放入框内，即可自动扫描");
        mZBarView.setDelegate(this);
        // If the permission is denied, the screen finishes without setting a result, so the caller
        // sees RESULT_CANCELED.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            mZBarView.startCamera();
                            mZBarView.startSpotAndShowRect();
                        } else {
                            toast("需要相机权限才能扫描二维码");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, so this resumes scanning after a stop. The first start
        // happens in the permission callback instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mZBarView.startCamera();
            mZBarView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra("scanResult", result);
        // The result is RESULT_OK with the decoded text under "scanResult", and finish() then
        // returns control to the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The error is only shown and the screen stays open.
        toast("打开相机出错");
    }
}
