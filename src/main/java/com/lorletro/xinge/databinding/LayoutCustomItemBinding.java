/*
 * Wraps the item layout from R.layout.layout_custom_item and holds typed references to an image,
 * two TextViews and three plain views, so callers read them as fields instead of searching by id.
 * Callers get a binding from either inflate method, which both end in bind, or call bind on a view
 * they already have. bind looks each child up once. getRoot and the public rootView field both
 * return the same RelativeLayout that was passed in.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class LayoutCustomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final View mRectView;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvIndex;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vSelect;

  private LayoutCustomItemBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivImage1,
      @NonNull View mRectView, @NonNull TextView mTvDuration, @NonNull TextView mTvIndex,
      @NonNull RelativeLayout rootView, @NonNull View vMask, @NonNull View vSelect) {
    this.rootView_ = rootView_;
    this.ivImage1 = ivImage1;
    this.mRectView = mRectView;
    this.mTvDuration = mTvDuration;
    this.mTvIndex = mTvIndex;
    this.rootView = rootView;
    this.vMask = vMask;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and the
    // addView below does the attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves the id of the first missing
    // view for the error message below.
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = (ImageView) rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.mRectView;
      View mRectView = rootView.findViewById(id);
      if (mRectView == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = (TextView) rootView.findViewById(id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = (TextView) rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      // Cast without a lookup; it throws ClassCastException if the root is not a RelativeLayout,
      // before v_mask and v_select are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      return new LayoutCustomItemBinding((RelativeLayout) rootView, ivImage1, mRectView, mTvDuration,
          mTvIndex, rootView_, vMask, vSelect);
    }
    // getResourceName turns the id into its full package:type/entry name; with mTvDuration
    // missing, the message ends in id/mTvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
