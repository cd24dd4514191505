/*
 * Binds the fragment_certificate_submit layout: a Button and two TextViews found by ID, plus the
 * RelativeLayout root exposed a second time as rlAll. inflate builds the tree and hands it to
 * bind. bind checks each looked-up ID in turn and throws a NullPointerException naming the first
 * missing one.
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

public final class FragmentCertificateSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTip;

  private FragmentCertificateSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull RelativeLayout rlAll, @NonNull TextView tvCenter,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rlAll = rlAll;
    this.tvCenter = tvCenter;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is left to the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certificate_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is reused, so rl_all can never be reported
      // missing, but a root that is not a RelativeLayout throws ClassCastException at this cast,
      // before tv_center is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root object, cast twice.
      return new FragmentCertificateSubmitBinding((RelativeLayout) rootView, btnCommit, rlAll,
          tvCenter, tvTip);
    }
    // Example: with btn_commit present and tv_center missing, id holds R.id.tv_center, and tv_tip
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
