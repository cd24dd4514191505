/*
 * Shows the posts of the user named in the "data" extra inside a ViewPostsFragment. An empty name
 * closes the screen with a toast. When the name equals the logged-in user, a bottom bar is shown
 * whose button opens the post release screen. addFragment reuses any fragment tagged "dynamic", so
 * recreation does not add a duplicate.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;
import com.lorletro.xinge.ui.fragment.live.ViewPostsFragment;

public class ViewDynamicActivity extends BaseActivity {
    public static void start(Context context, String othername) {
        Intent intent = new Intent(context, ViewDynamicActivity.class);
        intent.putExtra("data", othername);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_view_dynamic;
    }

    private String othername;

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("作品");
        // Must be read before addFragment, which passes it to newInstance.
        othername = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(othername)) {
            toast("用户信息有误");
            finish();
            return;
        }
        LinearLayout llBottom = findViewById(R.id.ll_bottom);
        // Only the logged-in user's own page shows the bottom bar. Otherwise it keeps its layout
        // visibility.
        if (TextUtils.equals(othername, getUserName())) {
            Button btnMain = findViewById(R.id.btn_main);
            llBottom.setVisibility(View.VISIBLE);
            btnMain.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Opens the release screen with a null argument.
                    ReleaseNewsPostsActivity.start(ViewDynamicActivity.this, null);
                }
            });
        }

        //返回
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        // Runs after the empty-name check, so the fragment is never built with an empty name.
        addFragment();
    }

    public void addFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dynamic");
        if (fragment == null) {
            fragment = ViewPostsFragment.newInstance(othername);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, "dynamic").commit();
        }
    }

}
