/*
 * Shows a web page described by a WebViewInfoBean passed under "data", with a toolbar title and,
 * when the bean has a share URL, a share button. Back steps through the page's history before
 * leaving, and the web view is destroyed with the activity.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.databinding.ActivityWebBinding;

/**
 * 活动网页（抽奖、孵化等）：有分享地址时可分享
 */
public class LotteryWebActivity extends BaseViewBindActivity {

    private ActivityWebBinding binding;

    public static void start(Context context, WebViewInfoBean infoBean) {
        Intent intent = new Intent(context, LotteryWebActivity.class);
        // The bean is stored as a Serializable extra and read back in init with
        // getSerializableExtra under the same key.
        intent.putExtra("data", infoBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityWebBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Declared final so the share click listener below can capture it.
        final WebViewInfoBean infoBean = (WebViewInfoBean) getIntent().getSerializableExtra("data");
        // A missing bean or an empty page URL closes the screen before any view is set up.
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
        // The share button appears only with a non-empty share URL. Otherwise it is hidden but
        // keeps its space.
        if (TextUtils.isEmpty(infoBean.getShareUrl())) {
            binding.toolbarShare.setVisibility(View.INVISIBLE);
        } else {
            binding.toolbarShare.setVisibility(View.VISIBLE);
            binding.toolbarShare.setText("分享");
            binding.toolbarShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty share title falls back to the page title, and an empty share
                    // description falls back to whichever title was picked. For example, title
                    // "Draw" with an empty shareTitle and an empty shareDes gives "Draw" for both.
                    String title = TextUtils.isEmpty(infoBean.getShareTitle()) ? infoBean.getTitle() : infoBean.getShareTitle();
                    String des = TextUtils.isEmpty(infoBean.getShareDes()) ? title : infoBean.getShareDes();
                    ShareSdkUtil.showShare(title, des, infoBean.getShareUrl());
                }
            });
        }
        binding.tenX5WebView.setProgressBar(binding.progressBar);
        binding.tenX5WebView.loadUrl(infoBean.getUrl());
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's history first, one entry per press, and leaves the screen only
        // when there is none left.
        if (binding.tenX5WebView.canGoBack()) {
            binding.tenX5WebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.tenX5WebView.destroy();
        super.onDestroy();
    }
}
