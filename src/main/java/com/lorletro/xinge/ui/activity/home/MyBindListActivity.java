/*
 * Shows the members bound to one match in a titled screen below the status bar. The
 * MatchAmountBean passed in by start is read from the intent and handed to a single
 * BindPigeonMasterFragment. The fragment is added only once, even if the activity is recreated.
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
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.fragment.home.BindPigeonMasterFragment;

public class MyBindListActivity extends BaseActivity {

    /**
     * Read in init before addFragment, which depends on it for the fragment's arguments.
     */
    private MatchAmountBean intentDetailBean; //点击详情都带过来的参数


    public static void start(Context context, MatchAmountBean matchAmountBeanData) {
        Intent intent = new Intent(context, MyBindListActivity.class);
        // The bean is stored as the "data" extra and read back with getSerializableExtra.
        intent.putExtra("data", matchAmountBeanData);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_my_bind_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout is padded by the status bar height so the title bar sits below it.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("绑定的会员");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        addFragment();
    }

    public void addFragment() {
        // After recreation the fragment manager restores the tagged fragment itself, so the check
        // keeps a second copy from being added over it.
        if (getSupportFragmentManager().findFragmentByTag("mybonus") == null) {
            BindPigeonMasterFragment bindPeopleFragment = BindPigeonMasterFragment.newInstance(intentDetailBean);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bindPeopleFragment, "mybonus").commit();
        }
    }
}
