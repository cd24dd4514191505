/*
 * Shows a bottom-sheet dialog with one text box and a send button, and hands the typed text to its
 * host. newInstance stores the hint text in the arguments, and onViewCreated reads it back, locks
 * the sheet so it can't be swiped away and wires the send button. onAttach picks the listener that
 * the send button calls. The host must implement OnSendListener before the dialog is attached, and
 * the listener is cleared again on detach.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

public class EditDialogFragment extends BottomSheetDialogFragment {

    private static final String KEY_CACHENAME = "key_cachename";

    private EditText etLeaveMessageContent;

    private OnSendListener mListener;

    /**
     * The listener gets the dialog itself and the raw text, which may be empty; the fragment never
     * dismisses itself on send, so the listener decides whether to close it.
     */
    public interface OnSendListener {
        void onSendClicked(Dialog dialog, String message);
    }

    /**
     * The name is stored under KEY_CACHENAME and later shown as the input's hint, not as its text.
     */
    public static EditDialogFragment newInstance(String name) {
        EditDialogFragment fragment = new EditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CACHENAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_window_reply, container, false);
    }

    /**
     * 设置dialog的相关属性
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Posted so it runs after the view is laid out, when the dialog's design_bottom_sheet
        // container can be found; setHideable(false) then stops a downward swipe from hiding the
        // sheet.
        view.post(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = getDialog();
                View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setHideable(false);
            }
        });
        etLeaveMessageContent = (EditText) view.findViewById(R.id.et_leave_message_content);
        TextView tvSend = (TextView) view.findViewById(R.id.tv_leave_message_send);
        etLeaveMessageContent.requestFocus();
        //弹出软键盘
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etLeaveMessageContent.requestFocus();
        //将传入的文字设置为hint
        etLeaveMessageContent.setHint(getArguments().getString(KEY_CACHENAME));

        tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.onSendClicked(getDialog(), etLeaveMessageContent.getText().toString());
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the activity; whichever is chosen is cast straight
        // to OnSendListener, so a host that does not implement it fails here with
        // ClassCastException.
        Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (OnSendListener) parent;
        } else {
            mListener = (OnSendListener) context;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }
}
