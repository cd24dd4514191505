/*
 * Opens a contacts screen titled "通讯录". It hides rlRoot in the shared fragment layout, closes on
 * the back icon, and places one ContactBookFragment in fragment_container.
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
import com.lorletro.xinge.ui.fragment.live.ContactBookFragment;

/**
 * 新通讯录
 */
public class NewContactBookActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NewContactBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        setDecorViewPadding(0);
        return R.layout.activity_common_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // rlRoot is part of the shared activity_common_fragment layout and is hidden on this
        // screen.
        findViewById(R.id.rlRoot).setVisibility(View.GONE);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("通讯录");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addFragment();
    }

    public void addFragment() {
        // The tag check stops a second copy being added when the fragment manager has already
        // restored the fragment with this tag, for example after recreation.
        if (getSupportFragmentManager().findFragmentByTag("mybonus") == null) {
            ContactBookFragment fragment = ContactBookFragment.newInstance("");
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The "mybonus" tag must match the lookup above for that check to work.
            ft.add(R.id.fragment_container, fragment, "mybonus");
            ft.commit();
        }
    }
}
