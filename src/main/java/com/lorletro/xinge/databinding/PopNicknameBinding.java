/*
 * Binds the pop_nickname layout: a RelativeLayout root with an EditText for the nickname and two
 * TextViews for cancel and save. Both inflate overloads route the new view into bind, which finds
 * the three children by id. It returns a binding, or otherwise throws NullPointerException with
 * the first missing resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  /**
   * This is the same object as the root view: bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private PopNicknameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNickname,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params. The addView below
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNicknameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        id = R.id.et_nickname;
        break missingId;
      }
      // rlRoot has no lookup and no null check, so only et_nickname, tv_cancel and tv_save can be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // If both tv_cancel and tv_save are absent, tv_cancel is named because it is checked first.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        id = R.id.tv_save;
        break missingId;
      }
      return new PopNicknameBinding((RelativeLayout) rootView, etNickname, rlRoot, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
