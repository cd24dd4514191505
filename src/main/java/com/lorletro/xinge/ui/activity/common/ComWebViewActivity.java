/*
 * Opens a given URL in an embedded web view under a toolbar showing the given title. start() packs
 * both values into the intent extras "url" and "title", and init reads them back. Back first walks
 * the page's own history before closing the screen.
 */
package com.lorletro.xinge.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.databinding.ActivityComWebBinding;

/**
 * 通用网页：协议、反馈意见、公棚业务等
 */
public class ComWebViewActivity extends BaseViewBindActivity {

    private ActivityComWebBinding binding;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, ComWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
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
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A null or empty url ends the screen at once, before the toolbar or web view is touched.
        if (TextUtils.isEmpty(url)) {
            toast("链接已失效");
            finish();
            return;
        }
        binding.toolbarTitle.setText(title);
        // INVISIBLE rather than GONE keeps the share slot's space in the toolbar layout.
        binding.toolbarShare.setVisibility(View.INVISIBLE);
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tenX5WebView.setProgressBar(binding.progressBar);
        binding.tenX5WebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one history entry. The activity closes only when the web view has
        // nothing left to go back to.
        if (binding.tenX5WebView.canGoBack()) {
            binding.tenX5WebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the web view before super.onDestroy so it does not outlive the activity.
        binding.tenX5WebView.destroy();
        super.onDestroy();
    }
}
