/*
 * Binds the activity_cancel_account layout to five required children, two Buttons, an EditText, a
 * nested LinearLayout and a TextView, under a LinearLayout root. Views flow one way: inflate
 * builds the tree, bind resolves each ID and passes the results to the private constructor, and
 * callers then read the public final fields. Any ID that bind cannot find aborts the whole binding
 * with a NullPointerException carrying that ID's resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A LinearLayout child distinct from the root: bind finds it by ID, while the root arrives only
   * through the cast in bind.
   */
  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvLoginPhone;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull Button btnVerifyCode, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llVerifyCode, @NonNull TextView tvLoginPhone) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnVerifyCode = btnVerifyCode;
    this.etVerifyCode = etVerifyCode;
    this.llVerifyCode = llVerifyCode;
    this.tvLoginPhone = tvLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root. The manual addView that follows
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and the first null result jumps past the constructor to
    // the error lines after the block.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_verify_code;
      Button btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups, and is what getRoot() later
      // returns.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, btnSure, btnVerifyCode,
          etVerifyCode, llVerifyCode, tvLoginPhone);
    }
    // Example: if et_verify_code is absent, btnSure and btnVerifyCode are found first. The third
    // lookup then breaks out with id equal to R.id.et_verify_code, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
