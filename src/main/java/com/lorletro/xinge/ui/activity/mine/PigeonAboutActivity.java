/*
 * Fills a static about screen with the launcher icon, the version name and code from BuildConfig,
 * contact lines and two agreement entries. Each entry opens its document in ComWebViewActivity
 * with a matching title. No request is made by this class itself.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorletro.xinge.BuildConfig;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.databinding.ActivityPigeonAboutBinding;
import com.lorletro.xinge.ui.activity.common.ComWebViewActivity;

/**
 * 关于：应用图标、版本、联系方式，以及用户服务协议和隐私政策
 */
public class PigeonAboutActivity extends BaseViewBindActivity {

    private ActivityPigeonAboutBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PigeonAboutActivity.class));
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityPigeonAboutBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) $(R.id.tv_title)).setText("关于");
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.image.setImageResource(R.mipmap.ic_launcher);
        // The name is the displayed version string, while the code is the integer build number.
        binding.versionDetailGit.setText("当前版本 V" + BuildConfig.VERSION_NAME);
        binding.versionDetailDate.setText("版本号 " + BuildConfig.VERSION_CODE);
        binding.tvEmail.setText("邮箱：support@mail.example");
        binding.tvPhone.setText("客服电话：12345678901");
        binding.tvLoginHint.setText("查看");
        binding.tvLoginAgreement1.setText("《用户服务协议》");
        binding.tvLoginAgreement2.setText("《隐私政策》");
        // Each agreement opens in the shared web screen, and its title is passed along with the
        // address.
        binding.tvLoginAgreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComWebViewActivity.start(PigeonAboutActivity.this, "https://www.app-site.example/sgzs/sgyhxy.html", "用户服务协议");
            }
        });
        binding.tvLoginAgreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComWebViewActivity.start(PigeonAboutActivity.this, "https://www.app-site.example/sgzs/sgyxzc.html", "隐私政策");
            }
        });
    }
}
