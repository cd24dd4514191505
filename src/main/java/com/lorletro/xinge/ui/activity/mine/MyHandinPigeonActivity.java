/*
 * Shows the member's handed-in pigeon records by placing a HandinPigeonMasterFragment, built from
 * an empty PaymentBean, into fragment_container under its class name as tag. The back button pops
 * the fragment back stack while it has entries and otherwise closes the activity.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.ui.fragment.mine.HandinPigeonMasterFragment;

/**
 * 我的交鸽记录
 */
public class MyHandinPigeonActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;





    @Override
    protected void init(Bundle savedInstanceState) {


        tvTitle.setText("我的交鸽");
        // The replace is not added to the back stack, so on its own it leaves the stack empty.
        HandinPigeonMasterFragment fragment = HandinPigeonMasterFragment.newInstance(new PaymentBean());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getClass().getName()).commit();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        if (view.getId() == R.id.iv_back) {
            // After the fast-click check, a non-empty stack is popped one entry per tap before
            // back finishes the activity.
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_my_handin_pigeon;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyHandinPigeonActivity.class);
        context.startActivity(intent);
    }

}
