/*
 * Hosts an UnBindPeopleFragment under a fixed title with a back button. addFragment first looks
 * the fragment up by the tag "unbind", so a fragment the fragment manager restored after
 * recreation is reused rather than added a second time.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.home.UnBindPeopleFragment;

public class UnbindMasterActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, UnbindMasterActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_unbind_master;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack=findViewById(R.id.iv_back);
        TextView tvTitle=findViewById(R.id.tv_title);
        tvTitle.setText("解除绑定");
        // The back icon closes the screen.
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        addFragment();
    }

    public void addFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("unbind");
        if (fragment == null) {
            UnBindPeopleFragment bindFragment = new UnBindPeopleFragment();
            Bundle bundle = new Bundle();
            // The fragment gets an empty arguments bundle.
            bindFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bindFragment, "unbind").commit();
        }
    }

}
