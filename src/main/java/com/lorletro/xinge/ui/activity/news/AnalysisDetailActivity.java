/*
 * Shows a race's analysis page in the web view and lets the user share it. The address is the
 * bean's share url, or its competition link when that is empty, and without either the screen
 * closes. Back walks the web history before leaving, and the web view is destroyed with the
 * activity.
 */
package com.lorletro.xinge.ui.activity.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.databinding.ActivityAnalysisDetailBinding;

/**
 * 赛事数据分析：显示该赛事的网页，可分享
 */
public class AnalysisDetailActivity extends BaseViewBindActivity {

    private ActivityAnalysisDetailBinding binding;

    public static void start(Context context, MatchAmountBean bean) {
        Intent intent = new Intent(context, AnalysisDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityAnalysisDetailBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        final MatchAmountBean bean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        // The race page, or its pigeon-clock page when it has none.
        final String url = bean == null ? null
                : TextUtils.isEmpty(bean.getShareurl()) ? bean.getCompetitionLink() : bean.getShareurl();
        // For example, an empty shareurl with a set competition link loads the link. When both are
        // empty, or there is no bean, the screen stops here.
        if (TextUtils.isEmpty(url)) {
            toast("链接已失效");
            finish();
            return;
        }
        // bean is non-null here, since a null bean leaves url null and returns above.
        binding.toolbarTitle.setText(bean.getRiracingname());
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The floating button is not used on this screen, so it is hidden.
        binding.floatBtn.setVisibility(View.GONE);
        binding.toolbarShare.setText("分享");
        binding.toolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title joins the club name and race name with no separator, and the
                // shared address is the one loaded.
                ShareSdkUtil.showShare(bean.getCiclubname() + bean.getRiracingname(), "赛事数据分析", url);
            }
        });
        binding.tenX5WebView.setProgressBar(binding.progressBar);
        binding.tenX5WebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the web view before the screen closes.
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
