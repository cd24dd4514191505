/*
 * Binds a layout whose root is a RelativeLayout with two buttons, a LinearLayout, a
 * ConstraintLayout and a RecyclerView. inflate builds the tree, and bind looks up the five views
 * by id in order, stopping at the first one that is absent. Only a complete set reaches the
 * private constructor, so every public field is non-null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class FragmentFollowNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button brnCenter;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The view at rl_bottom must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  private FragmentFollowNumBinding(@NonNull RelativeLayout rootView, @NonNull Button brnCenter,
      @NonNull Button btnRight, @NonNull LinearLayout llLeft,
      @NonNull ConstraintLayout rlBottom, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.brnCenter = brnCenter;
    this.btnRight = btnRight;
    this.llLeft = llLeft;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout parameters, and the result is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it returns the layout's root for bind.
    // The parent is added to by hand and must be non-null when true is passed.
    View root = inflater.inflate(R.layout.fragment_follow_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowNumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // If brn_center is found but btn_right is not, the block is left with id set to btn_right. The
    // later ids are never looked up, and the exception names btn_right.
    missingId: {
      id = R.id.brn_center;
      Button brnCenter = rootView.findViewById(id);
      if (brnCenter == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentFollowNumBinding((RelativeLayout) rootView, brnCenter, btnRight, llLeft,
          rlBottom, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
