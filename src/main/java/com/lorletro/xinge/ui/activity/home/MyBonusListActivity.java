/*
 * Shows the user's matches in a titled screen that hosts one BindPeopleFragment2. The fragment is
 * added with an empty argument bundle under a fixed tag, only when no fragment with that tag
 * exists yet. Back, from the title bar or the system, just closes the screen.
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
import com.lorletro.xinge.ui.fragment.home.BindPeopleFragment2;

public class MyBonusListActivity extends BaseActivity {
    /**
     * Set only when this instance adds the fragment; after a recreation that restores it, this
     * stays null.
     */
    private BindPeopleFragment2 containerFragment;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyBonusListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_my_bonus_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的赛事");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addFragment();
    }

    public void addFragment() {
        // The tag check keeps the restored fragment from being duplicated when the activity is
        // recreated.
        if (getSupportFragmentManager().findFragmentByTag("mybonus") == null) {
            containerFragment = new BindPeopleFragment2();
            Bundle bundle = new Bundle();
            containerFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, containerFragment, "mybonus").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates unchanged to the default back handling.
        super.onBackPressed();
    }
}
