/*
 * A Dialog built from DialogLayoutBinding and configured through chained setters that only store
 * fields. onCreate reads those fields, so the setters must be called before the dialog is first
 * shown. In input mode onCreate adds an EditText to the content area and refreshView hides the
 * message text. Button clicks are passed to the OnClickBottomListener; no handler here dismisses
 * the dialog, so the listener has to do it.
 */
package com.lorletro.xinge.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lorletro.xinge.databinding.DialogLayoutBinding;

/**
 * 通用提示框：标题、内容（或输入框）、取消/确定两个按钮，setSingle(true) 时只有确定。
 * In input mode onPositiveClick receives the EditText, otherwise the button.
 */
public class CommonDialog extends Dialog {

    private DialogLayoutBinding binding;
    private EditText messageEt;
    private String title;
    private String message;
    private String hint;
    private String positive;
    private boolean isSingle;
    private boolean isInput;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside do not close the dialog, but the back key still can, because cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // messageEt is read when the button is clicked, after onCreate has created it.
                    onClickBottomListener.onPositiveClick(isInput ? messageEt : v);
                }
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
        // Input mode is decided once, here in onCreate, so calling setInput after the first show
        // does not add or remove the box.
        if (isInput) {
            // The input box takes the place of the message text, starting with the message.
            messageEt = new EditText(getContext());
            messageEt.setText(message);
            messageEt.setHint(hint);
            if (!TextUtils.isEmpty(message)) {
                // The guard is needed because a null message has no length; otherwise this puts
                // the cursor after the prefilled text.
                messageEt.setSelection(message.length());
            }
            binding.content.addView(messageEt, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        refreshView();
    }

    private void refreshView() {
        binding.title.setText(title);
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.message.setText(message);
        binding.message.setVisibility(isInput ? View.GONE : View.VISIBLE);
        // A null or empty positive text falls back to 确定, while the negative button always reads
        // 取消.
        binding.positiveButton.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        binding.negativeButton.setText("取消");
        // Single mode hides binding.view together with the negative button.
        binding.negativeButton.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        binding.view.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    /**
     * 输入框，非输入模式或未显示时为 null
     */
    public View getMessageEt() {
        return messageEt;
    }

    /**
     * This overloads Dialog's setTitle(CharSequence) and only stores the text for refreshView; it
     * does not set the window title.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setInput(boolean input) {
        isInput = input;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(View v);

        void onNegativeClick();
    }
}
