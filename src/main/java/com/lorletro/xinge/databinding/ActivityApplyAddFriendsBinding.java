/*
 * Binds the activity_apply_add_friends layout to three typed fields, a Button, a NoEmojiEditText
 * and a TextView, under a RelativeLayout root. The inflate overloads create the tree and pass it
 * to bind. bind looks up the three IDs in turn and either builds the binding or throws, naming the
 * first absent ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

public final class ActivityApplyAddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Typed as NoEmojiEditText, so the view under tv_name must be that class or a subclass; any
   * other view with that ID makes the generic findViewById assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final NoEmojiEditText tvName;

  @NonNull
  public final TextView tvTip;

  private ActivityApplyAddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSend, @NonNull NoEmojiEditText tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually keeps the returned view the layout root. Setting
    // attachToParent to true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoEmojiEditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityApplyAddFriendsBinding((RelativeLayout) rootView, btnSend, tvName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
