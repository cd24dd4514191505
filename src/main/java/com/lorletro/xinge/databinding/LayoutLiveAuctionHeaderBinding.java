/*
 * Gives typed access to the header layout R.layout.layout_live_auction_header: a
 * ShapeableImageView, two TextViews and a plain view under a ConstraintLayout root. inflate
 * creates the tree, optionally adds it to a parent and passes it to bind. bind looks up the four
 * children by id in a fixed order, then returns a binding holding all of them or throws, naming
 * the first id not found. Each field is final and set once in the constructor.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class LayoutLiveAuctionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLiveAuctionLiving;

  @NonNull
  public final TextView tvLiveAuctionHistory;

  @NonNull
  public final TextView tvLiveAuctionLiving;

  @NonNull
  public final View vLiveAuctionLine;

  private LayoutLiveAuctionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLiveAuctionLiving, @NonNull TextView tvLiveAuctionHistory,
      @NonNull TextView tvLiveAuctionLiving, @NonNull View vLiveAuctionLine) {
    this.rootView = rootView;
    this.ivLiveAuctionLiving = ivLiveAuctionLiving;
    this.tvLiveAuctionHistory = tvLiveAuctionHistory;
    this.tvLiveAuctionLiving = tvLiveAuctionLiving;
    this.vLiveAuctionLine = vLiveAuctionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAuctionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAuctionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent comes back; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.layout_live_auction_header, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAuctionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error code with id still set to the
    // id that failed.
    missingId: {
      id = R.id.iv_live_auction_living;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // ShapeableImageView.
      ShapeableImageView ivLiveAuctionLiving = (ShapeableImageView) rootView.findViewById(id);
      if (ivLiveAuctionLiving == null) {
        break missingId;
      }

      id = R.id.tv_live_auction_history;
      TextView tvLiveAuctionHistory = (TextView) rootView.findViewById(id);
      if (tvLiveAuctionHistory == null) {
        break missingId;
      }

      id = R.id.tv_live_auction_living;
      TextView tvLiveAuctionLiving = (TextView) rootView.findViewById(id);
      if (tvLiveAuctionLiving == null) {
        break missingId;
      }

      id = R.id.v_live_auction_line;
      View vLiveAuctionLine = rootView.findViewById(id);
      if (vLiveAuctionLine == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new LayoutLiveAuctionHeaderBinding((ConstraintLayout) rootView, ivLiveAuctionLiving,
          tvLiveAuctionHistory, tvLiveAuctionLiving, vLiveAuctionLine);
    }
    // For example, a missing tv_live_auction_history leaves id at that value, and the message ends
    // in id/tv_live_auction_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
