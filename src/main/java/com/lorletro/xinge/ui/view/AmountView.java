/*
 * Quantity stepper. The minus button, the plus button and direct typing all only change the input
 * text. afterTextChanged is the one place that parses that text, clamps it to 1..goods_storage and
 * reports it to the listener. amount holds the last accepted value and sets the button limits.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorletro.xinge.databinding.ViewAmountBinding;

/**
 * 数量加减控件：减号、数量输入框、加号，数量在 1 到库存之间
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private ViewAmountBinding binding;
    private long amount = 1;
    /**
     * Stays 1 until setGoods_storage is called, so until then the plus button cannot go above 1.
     */
    private long goods_storage = 1;
    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnDecrease.setOnClickListener(this);
        binding.btnIncrease.setOnClickListener(this);
        binding.etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(long goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * Shows the number without telling the listener.
     */
    public void setGoodsNum(long num) {
        OnAmountChangeListener listener = mListener;
        // Nulling the listener works because setText calls afterTextChanged synchronously. The
        // value is still clamped in that call.
        mListener = null;
        binding.etAmount.setText(String.valueOf(num));
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnDecrease) {
            if (amount > 1) {
                binding.etAmount.setText(String.valueOf(amount - 1));
            }
        } else if (v == binding.btnIncrease) {
            // The buttons only write text. afterTextChanged then takes the new amount and reports
            // it.
            if (amount < goods_storage) {
                binding.etAmount.setText(String.valueOf(amount + 1));
            }
        }
        binding.etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field keeps the previous amount and reports nothing.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        try {
            amount = Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            // A number too long for a long also fails to parse, and it is taken as the full
            // storage.
            amount = goods_storage;
        }
        // Typed numbers below 1 are raised to it, and numbers above the storage cut back to it.
        if (amount < 1) {
            // Writing the clamped text re-enters this method, and that second pass is the one that
            // reports. With storage 5, typing 9 writes "5", which is then parsed and sent to the
            // listener.
            binding.etAmount.setText("1");
            return;
        }
        if (amount > goods_storage) {
            binding.etAmount.setText(String.valueOf(goods_storage));
            return;
        }
        // Keeps the cursor at the end after the text has been replaced.
        binding.etAmount.setSelection(binding.etAmount.getText().length());
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, long amount);
    }
}
