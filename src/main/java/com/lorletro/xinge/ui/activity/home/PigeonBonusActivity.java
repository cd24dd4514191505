/*
 * Shows the activity_pigeon_bonus layout under the title 查询赛鸽, and the back icon closes the
 * screen. start launches it with no extras. Status-bar padding is applied before any view is
 * looked up.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

public class PigeonBonusActivity extends BaseActivity {

    /**
     * No data is passed, so the screen needs nothing from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(
                context, PigeonBonusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the decor view by the status bar height so the title bar is not drawn beneath the
        // status bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("查询赛鸽");
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing returns no result to the caller.
                finish();
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_bonus;
    }

}
