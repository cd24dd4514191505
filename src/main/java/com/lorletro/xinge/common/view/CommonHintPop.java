/*
 * Shows a hint popup built from the shared dialog layout: a title, a message and a single 知道了
 * button that closes it. The constructor fills the view that onCreateContentView inflated.
 */
package com.lorletro.xinge.common.view;

import android.content.Context;
import android.view.View;

import com.lorletro.xinge.R;
import com.lorletro.xinge.databinding.DialogLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 说明弹窗：标题加一段说明文字，"知道了"关闭
 */
public class CommonHintPop extends BasePopupWindow {

    public CommonHintPop(Context context, String title, String hint) {
        super(context);
        DialogLayoutBinding binding = DialogLayoutBinding.bind(getContentView());
        binding.title.setText(title);
        binding.message.setText(hint);
        // Hiding the negative button and the `view` element leaves the positive button as the only
        // action, and its click just dismisses.
        binding.negativeButton.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.positiveButton.setText("知道了");
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_layout);
    }
}
