/*
 * Binds the dialog_gezi_details layout: the RelativeLayout root, also held as rlRoot, a nested
 * RelativeLayout under rl_3, another under rv_quxiao and seven text views, tv1 to tv7. bind looks
 * up rl_3 first, then casts the root, then checks the remaining ids in order. It throws a message
 * naming the first one that is missing.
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

public final class DialogGeziDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl3;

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

  private DialogGeziDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rvQuxiao, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.rl3 = rl3;
    this.rlRoot = rlRoot;
    this.rvQuxiao = rvQuxiao;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeziDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeziDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned. When attachToParent is true, the next
    // step adds the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_gezi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeziDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      // This cast comes after the rl_3 lookup, so a root lacking rl_3 reports the missing view
      // before any ClassCastException from a root that is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_quxiao;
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

      // All nine lookups passed, and rlRoot and the first argument are the same view.
      return new DialogGeziDetailsBinding((RelativeLayout) rootView, rl3, rlRoot, rvQuxiao, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7);
    }
    // For instance, if tv_1 through tv_6 exist but tv_7 does not, id is R.id.tv_7 and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
