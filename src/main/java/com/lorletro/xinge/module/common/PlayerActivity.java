/*
 * Plays one video full screen. The static starter puts the address in the "url" extra, and init
 * hands it to the player view and starts it. The lifecycle callbacks then pause, resume and
 * release that same player in step with the activity.
 */
package com.lorletro.xinge.module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.databinding.ActivityPlayerBinding;

/**
 * 全屏播放一个视频（网络地址或本地文件）
 */
public class PlayerActivity extends BaseViewBindActivity {

    private ActivityPlayerBinding binding;

    public static void newIntentStartActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        // Inflated once and cached, so init and every later callback use the same binding.
        if (binding == null) {
            binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        // A null or empty address shows a toast and closes the screen before the player is
        // touched.
        if (TextUtils.isEmpty(url)) {
            toast("视频地址有误");
            finish();
            return;
        }
        binding.player.setUrl(url);
        binding.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The player sees the back press first; the activity handles it only when the player
        // returns false.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
