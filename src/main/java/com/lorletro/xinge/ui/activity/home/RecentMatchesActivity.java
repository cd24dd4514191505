/*
 * Hosts RecentMatchesFragment below a title bar. init records an analytics event, sets the title,
 * wires the back button to close the screen, then adds the fragment into fragment_container.
 * addFragment first looks for an existing fragment under the "recentmatches" tag. When the
 * activity is recreated and the fragment manager restores that fragment, this check keeps a second
 * copy from being stacked over it.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.util.StatisticsTools;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.home.RecentMatchesFragment;

public class RecentMatchesActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RecentMatchesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_recent_matches;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs on every init, so the "game_preview" event is logged each time the screen is
        // created.
        StatisticsTools.onEventMapDef(this,"game_preview");
        ImageView back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("赛事预告");
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addFragment();
    }
    public void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A restored fragment already has this tag, so one is added only on a fresh start.
        if(fragmentManager.findFragmentByTag("recentmatches")==null){
            FragmentTransaction assembly =fragmentManager.beginTransaction();
            RecentMatchesFragment fragment=new RecentMatchesFragment();
            // The fragment gets an empty arguments bundle; it receives no parameters.
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            // commit schedules the transaction rather than running it at once, so the fragment is
            // attached after init returns.
            assembly.add(R.id.fragment_container,fragment,"recentmatches").commit();
        }
    }

}
