/*
 * Shows a screen titled "解除绑定" that closes on the back icon and places one
 * OnekeyUnBindPeopleFragment in fragment_container, using the activity_onekey_unbind_master
 * layout.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.home.OnekeyUnBindPeopleFragment;

/**
 * 一键解绑参赛名
 */

public class OneKeyUnbindMasterActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OneKeyUnbindMasterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("解除绑定");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addFragment();
    }

    public void addFragment() {
        // The tag check keeps the fragment from being added twice when the fragment manager has
        // already restored it under "unbind".
        if (getSupportFragmentManager().findFragmentByTag("unbind") == null) {
            OnekeyUnBindPeopleFragment fragment = new OnekeyUnBindPeopleFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, fragment, "unbind");
            ft.commit();
        }
    }

    /**
     * This layout must contain iv_back, tv_title and fragment_container, which init looks up.
     */
    @Override
    protected int getResourcesId() {
        return R.layout.activity_onekey_unbind_master;
    }
}
