/*
 * Shows a titled screen whose back button closes it. init only sets the title text and the back
 * handler, with no extras, no data loading and no status-bar padding.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

public class ClubDataActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, ClubDataActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_club_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText("公棚动态");
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
    }
}
