/*
 * Loads a finished good-news page from the intent into the web view and adds a share button to the
 * toolbar. Sharing first records the page address for the user on the server, and the share sheet
 * opens only after that call succeeds. A failed call just shows its message. A missing bean or an
 * empty address closes the screen before anything loads.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.databinding.ActivityComWebBinding;

/**
 * 喜报预览：显示做好的喜报页面；分享时先把喜报地址记到我的喜报里
 */
public class MakeGoodNewsWebActivity extends BaseViewBindActivity {

    private ActivityComWebBinding binding;
    /**
     * Read once in init; the share handler uses its title and address later.
     */
    private WebViewInfoBean infoBean;

    public static void start(Context context, WebViewInfoBean infoBean) {
        Intent intent = new Intent(context, MakeGoodNewsWebActivity.class);
        intent.putExtra("data", infoBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityComWebBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        infoBean = (WebViewInfoBean) getIntent().getSerializableExtra("data");
        // Both checks are needed because the page load and the shared link both use the address.
        if (infoBean == null || TextUtils.isEmpty(infoBean.getUrl())) {
            toast("链接已失效");
            finish();
            return;
        }
        binding.toolbarTitle.setText(infoBean.getTitle());
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share button is only shown once the address is known to be non-empty.
        binding.toolbarShare.setVisibility(View.VISIBLE);
        binding.toolbarShare.setText("分享");
        binding.toolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndShare();
            }
        });
        binding.tenX5WebView.setProgressBar(binding.progressBar);
        binding.tenX5WebView.loadUrl(infoBean.getUrl());
    }

    private void saveAndShare() {
        MySubscribe.addProsperityInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The share sheet opens only once the record is saved, so a page shared from here
                // has always been recorded first.
                ShareSdkUtil.showShare(infoBean.getTitle(), "我的喜报", infoBean.getUrl());
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), getUserName(), infoBean.getUrl());
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        binding.tenX5WebView.destroy();
        super.onDestroy();
    }
}
