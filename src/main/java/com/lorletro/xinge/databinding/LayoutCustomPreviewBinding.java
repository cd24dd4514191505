/*
 * Holds typed references to the views of R.layout.layout_custom_preview: a back image, a
 * RelativeLayout, two TextViews and a RecyclerView. Both inflate methods create the view tree and
 * hand it to bind, which finds each child by id once and builds the binding; bind can also wrap a
 * view inflated elsewhere. A missing child stops construction with a NullPointerException that
 * names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class LayoutCustomPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final RecyclerView mPreviewRecyclerView;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final TextView mTvNext;

  private LayoutCustomPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackImg,
      @NonNull RecyclerView mPreviewRecyclerView, @NonNull RelativeLayout mTitleBar,
      @NonNull TextView mTvIndex, @NonNull TextView mTvNext) {
    this.rootView = rootView;
    this.mBackImg = mBackImg;
    this.mPreviewRecyclerView = mPreviewRecyclerView;
    this.mTitleBar = mTitleBar;
    this.mTvIndex = mTvIndex;
    this.mTvNext = mTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only the layout params its own attributes give
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when present, only supplies layout params, and
    // the inflated view rather than the parent is returned; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_custom_preview, parent, false);
    // true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.mBackImg;
      ImageView mBackImg = (ImageView) rootView.findViewById(id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mPreviewRecyclerView;
      RecyclerView mPreviewRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      RelativeLayout mTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = (TextView) rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = (TextView) rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutCustomPreviewBinding((RelativeLayout) rootView, mBackImg, mPreviewRecyclerView,
          mTitleBar, mTvIndex, mTvNext);
    }
    // Example: if mTvNext is absent, id still holds R.id.mTvNext and the message ends in
    // id/mTvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
