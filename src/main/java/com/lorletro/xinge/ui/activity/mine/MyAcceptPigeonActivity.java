/*
 * Hosts the agent's pigeon-intake list for one club in a single fragment container. It passes the
 * club from the intent to AcceptPigeonMasterFragment and keeps that fragment in a public field so
 * other screens can reach it.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.databinding.ActivityMyAcceptPigeonBinding;
import com.lorletro.xinge.ui.fragment.mine.AcceptPigeonMasterFragment;

/**
 * 我的收鸽：代理在一个公棚的收鸽记录（鸽主列表，点进去是该鸽主的鸽子）
 */
public class MyAcceptPigeonActivity extends BaseViewBindActivity {

    private ActivityMyAcceptPigeonBinding binding;
    /**
     * The pigeon list reloads this after its last pigeon is deleted.
     */
    public AcceptPigeonMasterFragment masterFragment;

    public static void start(Context context, ClubBean clubBean) {
        Intent intent = new Intent(context, MyAcceptPigeonActivity.class);
        // The cast selects the Parcelable overload of putExtra, which matches getParcelableExtra
        // in init.
        intent.putExtra("data", (Parcelable) clubBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityMyAcceptPigeonBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) $(R.id.tv_title)).setText("我的收鸽");
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so one press goes back only one step.
                if (ClickUtils.isFastClick()) return;
                onBackPressed();
            }
        });
        ClubBean clubBean = getIntent().getParcelableExtra("data");
        // The fragment is stored before the commit, so the field refers to the instance being
        // added.
        masterFragment = AcceptPigeonMasterFragment.newInstance(clubBean);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), masterFragment, masterFragment.getClass().getName())
                .commit();
    }
}
