/*
 * Binds the popup_window_reply layout, a LinearLayout root with an EditText
 * et_leave_message_content, an ImageView iv_keyboard and a TextView tv_leave_message_send. Callers
 * either use one of the inflate overloads or bind an existing view. Both paths end in bind, which
 * checks the three IDs in order and constructs the binding only when all are found, so every
 * public field is non-null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopupWindowReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLeaveMessageContent;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final TextView tvLeaveMessageSend;

  /**
   * Fields are final and set only here, so the binding keeps the exact views that bind found.
   */
  private PopupWindowReplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLeaveMessageContent, @NonNull ImageView ivKeyboard,
      @NonNull TextView tvLeaveMessageSend) {
    this.rootView = rootView;
    this.etLeaveMessageContent = etLeaveMessageContent;
    this.ivKeyboard = ivKeyboard;
    this.tvLeaveMessageSend = tvLeaveMessageSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; because attach stays false, the inflater returns the
    // layout root.
    View root = inflater.inflate(R.layout.popup_window_reply, parent, false);
    if (attachToParent) {
      // Adding after inflation requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_leave_message_content;
      // Each cast assumes the declared widget type; a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      EditText etLeaveMessageContent = (EditText) rootView.findViewById(id);
      if (etLeaveMessageContent == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = (ImageView) rootView.findViewById(id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_leave_message_send;
      TextView tvLeaveMessageSend = (TextView) rootView.findViewById(id);
      if (tvLeaveMessageSend == null) {
        break missingId;
      }

      return new PopupWindowReplyBinding((LinearLayout) rootView, etLeaveMessageContent, ivKeyboard,
          tvLeaveMessageSend);
    }
    // id is the last ID assigned before the break: R.id.iv_keyboard if the EditText exists but the
    // ImageView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
