/*
 * Hosts a news fragment under a fixed "快讯" title with a back button. start passes a string under
 * "data", and init forwards it through addFragment to NewsTabOneFragment.newInstance, which places
 * the fragment in the layout's fragment_container.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.news.NewsTabOneFragment;

public class QuickNewsActivity extends BaseActivity {
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, QuickNewsActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("快讯");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // The fragment is added only on first creation. After recreation, the FragmentManager
        // restores the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(data);
        }
    }

    /**
     * Requires the layout from getResourcesId to be set already, since the transaction targets its
     * fragment_container.
     */
    public void addFragment(String data) {
        NewsTabOneFragment fragment = NewsTabOneFragment.newInstance(data);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_quick_news;
    }
}
