/*
 * Shows one web page as a tab. newInstance stores the url and type in the arguments. init reads
 * the url back and loads it into the X5 web view with the progress bar attached, and onDestroy
 * destroys that web view.
 */
package com.lorletro.xinge.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.xinge.base.BaseViewBindFragment;
import com.lorletro.xinge.databinding.FragmentWebBinding;

/**
 * 网页标签页（如赛事详情里的鸽钟直播）
 */
public class WebViewFragment extends BaseViewBindFragment {

    private FragmentWebBinding binding;

    /**
     * @param type the kind of page; the code passes 1 (鸽钟直播)
     */
    public static WebViewFragment newInstance(String url, int type) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("type", type);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Inflated once, so repeated getRootView calls return the same root.
        if (binding == null) {
            binding = FragmentWebBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String url = getArguments() == null ? null : getArguments().getString("url");
        // Missing arguments and an empty url both end here, with the bar hidden and nothing
        // loaded.
        if (TextUtils.isEmpty(url)) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        // The bar is attached before loadUrl so that the first page's progress reaches it.
        binding.tenX5WebView.setProgressBar(binding.progressBar);
        binding.tenX5WebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The binding is null when no view was ever created; only an existing web view is
        // destroyed.
        if (binding != null) {
            binding.tenX5WebView.destroy();
        }
        super.onDestroy();
    }
}
