/*
 * Bottom popup with a text field and a send button that passes the typed message to a
 * caller-supplied listener and then closes. Views are looked up in onViewCreated, and the
 * constructor relies on that having run inside super(context) before it wires the send button.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupInput extends BasePopupWindow {

    private TextView mTvSend;
    private EditText mEdInput;

    /**
     * Callback that receives the message text when send is pressed.
     */
    public static interface onMsgSendOnListener {
        public void send(String content);
    }


    public PopupInput(Context context,final onMsgSendOnListener listener) {
        super(context);

        mTvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Input that is empty or only whitespace is ignored, though the text passed on
                // below is not trimmed.
                if (StringUtil.isEmpty(mEdInput.getText().toString().trim())) {
                    return;
                }
                // With a null listener a tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.send(mEdInput.getText().toString());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        mTvSend = contentView.findViewById(R.id.tv_send);
        mEdInput = contentView.findViewById(R.id.ed_input);
        // Lets the popup shift with the soft keyboard and opens the keyboard on the input field
        // when the popup shows.
        setAdjustInputMethod(true);
        setAutoShowInputMethod(contentView.findViewById(R.id.ed_input), true);
        setAdjustInputMode(R.id.ed_input, 655360);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

}
