/*
 * Binds the activity_pigeon_about layout: a ShapeableImageView, a LinearLayout and seven text
 * views under a RelativeLayout root. The inflate overloads create the tree and pass it to bind,
 * the only place where child views are found. bind walks the nine IDs in the same order as the
 * constructor parameters and stops at the first one that is absent, reporting its resource name in
 * a NullPointerException. A half-bound instance is never returned. The fields are public and
 * final, so callers read the views directly but cannot replace them after binding.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ActivityPigeonAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginAgreement1;

  @NonNull
  public final TextView tvLoginAgreement2;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView versionDetailDate;

  @NonNull
  public final TextView versionDetailGit;

  private ActivityPigeonAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvEmail, @NonNull TextView tvLoginAgreement1,
      @NonNull TextView tvLoginAgreement2, @NonNull TextView tvLoginHint, @NonNull TextView tvPhone,
      @NonNull TextView versionDetailDate, @NonNull TextView versionDetailGit) {
    this.rootView = rootView;
    this.image = image;
    this.llAgreement = llAgreement;
    this.tvEmail = tvEmail;
    this.tvLoginAgreement1 = tvLoginAgreement1;
    this.tvLoginAgreement2 = tvLoginAgreement2;
    this.tvLoginHint = tvLoginHint;
    this.tvPhone = tvPhone;
    this.versionDetailDate = versionDetailDate;
    this.versionDetailGit = versionDetailGit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigeonAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent; the caller must then place the returned
    // root in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigeonAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pigeon_about, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigeonAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the error path. id is reassigned before each
    // findViewById, so the message names the view whose lookup returned null.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement_1;
      TextView tvLoginAgreement1 = rootView.findViewById(id);
      if (tvLoginAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement_2;
      TextView tvLoginAgreement2 = rootView.findViewById(id);
      if (tvLoginAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.version_detail_date;
      TextView versionDetailDate = rootView.findViewById(id);
      if (versionDetailDate == null) {
        break missingId;
      }

      id = R.id.version_detail_git;
      TextView versionDetailGit = rootView.findViewById(id);
      if (versionDetailGit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments are
      // TextView, so swapping two would still compile but would bind the wrong views.
      return new ActivityPigeonAboutBinding((RelativeLayout) rootView, image, llAgreement, tvEmail,
          tvLoginAgreement1, tvLoginAgreement2, tvLoginHint, tvPhone, versionDetailDate,
          versionDetailGit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
