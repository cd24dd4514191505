/*
 * Opens one finance item passed in the intent and shows the page for its kind in a single fragment
 * container. The item's finaid picks the fragment, and every id not matched falls back to
 * ReturnFeeFragment. The title comes from finaname. A missing item closes the screen at once.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.databinding.ActivityDealwithFinaceBinding;
import com.lorletro.xinge.ui.fragment.home.EntryFeeFragment;
import com.lorletro.xinge.ui.fragment.home.LevelRulesFragment;
import com.lorletro.xinge.ui.fragment.home.MarginFragment;
import com.lorletro.xinge.ui.fragment.home.ReturnFeeFragment;

/**
 * 财务办理：按费用种类打开对应页面——保证金、参赛费、指定，其余（决算、退费、提现等）只显示说明
 */
public class DealwithFinaceActivity extends BaseViewBindActivity {

    private ActivityDealwithFinaceBinding binding;

    public static void start(Context context, PaymentBean paymentBean) {
        Intent intent = new Intent(context, DealwithFinaceActivity.class);
        // The bean goes in as a Parcelable under "data", which init reads back.
        intent.putExtra("data", paymentBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityDealwithFinaceBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        PaymentBean paymentBean = getIntent().getParcelableExtra("data");
        // Without the bean there is no title or kind to show, so the screen closes.
        if (paymentBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        ((TextView) $(R.id.tv_title)).setText(paymentBean.getFinaname());
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Pops a pushed page (e.g. the voucher page) first.
                onBackPressed();
            }
        });
        // After a recreate the fragment manager restores the fragment it already held, and adding
        // another here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment;
        String finaid = paymentBean.getFinaid();
        // t02 保证金 (its voucher tip says so), t03 参赛费, t05 指定.
        if (TextUtils.equals(finaid, "t02")) {
            fragment = MarginFragment.newInstance(paymentBean);
        } else if (TextUtils.equals(finaid, "t03")) {
            fragment = EntryFeeFragment.newInstance(paymentBean);
        } else if (TextUtils.equals(finaid, "t05")) {
            fragment = LevelRulesFragment.newInstance(paymentBean);
        } else {
            fragment = ReturnFeeFragment.newInstance(paymentBean);
        }
        // The fragment is tagged with its class name, so it can be looked up later by that tag.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment, fragment.getClass().getName())
                .commit();
    }
}
