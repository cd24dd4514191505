package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

/**
 * Binds an inflated fragment_webview layout: a RelativeLayout root with an ImageView and a
 * ShapeableImageView. Both inflate overloads go through bind, which finds the two views by id in a
 * fixed order and throws naming the first absent id, so a returned instance has no null fields.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ShapeableImageView roundView;

  private FragmentWebviewBinding(RelativeLayout rootView, ImageView ivClose,
      ShapeableImageView roundView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.roundView = roundView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_close before roundView; if both are absent, iv_close is the one reported.
   */
  public static FragmentWebviewBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.roundView;
      ShapeableImageView roundView = rootView.findViewById(id);
      if (roundView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException rather than
      // the missing-view message.
      return new FragmentWebviewBinding((RelativeLayout) rootView, ivClose, roundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
