/*
 * Hosts a MsgDataAnalysisFragment for the string passed to start under the key "data", on a screen
 * with a fixed title and a back arrow that closes it. An empty or missing string shows an error
 * toast and closes the activity before any fragment is added.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.news.MsgDataAnalysisFragment;

public class MsgDataAnalysisActivity extends BaseActivity {

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, MsgDataAnalysisActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("数据分析");

        ivBack.setOnClickListener(//设置点击事件
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        finish();
                    }
                });


        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            toast("用户信息有误");
            finish();
            return;
        }

        // After recreation the fragment manager restores the earlier fragment, so adding one only
        // on a fresh start avoids showing two copies.
        if (savedInstanceState == null) {
            addFragment(data);
        }
    }

    public void addFragment(String data) {
        MsgDataAnalysisFragment auctionFragment = MsgDataAnalysisFragment.newInstance(data);
        // No tag is given, so the savedInstanceState check in init is the only thing that prevents
        // duplicates.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, auctionFragment)
                .commit();
    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_data_analysis;
    }
}
