/*
 * Gives typed, final references to the root RelativeLayout of one layout, a nested RelativeLayout
 * and eight text views. inflate builds the tree and hands it to bind. bind takes the root itself
 * as one of the fields without searching, then looks up the other nine children in order. It
 * returns a binding with all fields non-null, or throws for the first child it cannot find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogXingyunjiangDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rvQuxiao;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  private DialogXingyunjiangDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rvQuxiao, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvQuxiao = rvQuxiao;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXingyunjiangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXingyunjiangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done manually below so
    // that root is always the inflated layout.
    View root = inflater.inflate(R.layout.dialog_xingyunjiang_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXingyunjiangDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this entry can never be the missing one. A
      // root that is not a RelativeLayout throws ClassCastException here, before any lookup and
      // before id is ever assigned.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_quxiao;
      // Typed as RelativeLayout, so a view with this ID of another class throws ClassCastException
      // on assignment instead of taking the missing-ID path.
      RelativeLayout rvQuxiao = rootView.findViewById(id);
      if (rvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlRoot, so both fields point at one
      // view.
      return new DialogXingyunjiangDetailsBinding((RelativeLayout) rootView, rlRoot, rvQuxiao, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    // With tv_1 through tv_4 found and tv_5 absent, the break leaves id at tv_5, so the message
    // ends in id/tv_5 and tv_6 to tv_8 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
