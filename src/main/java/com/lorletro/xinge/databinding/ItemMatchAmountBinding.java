/*
 * Binds the item_match_amount layout, a ConstraintLayout root with an ImageView, four TextViews
 * and a CheckBox, to final fields. inflate creates the tree and passes it to bind. bind checks all
 * six children in a fixed order and builds the binding only when every one is present; otherwise
 * it throws, naming the first id it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApId;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * tvMatchBet is a CheckBox, so its checked state can be read or set through this field.
   */
  @NonNull
  public final CheckBox tvMatchBet;

  @NonNull
  public final TextView tvMatchRank;

  @NonNull
  public final TextView tvMatchVideo;

  /**
   * Only bind calls this constructor, after confirming each view non-null, so the NonNull fields
   * hold real views for the life of the binding.
   */
  private ItemMatchAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchRank, @NonNull TextView tvMatchApId,
      @NonNull TextView tvMatchApMaster, @NonNull CheckBox tvMatchBet,
      @NonNull TextView tvMatchRank, @NonNull TextView tvMatchVideo) {
    this.rootView = rootView;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApId = tvMatchApId;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchRank = tvMatchRank;
    this.tvMatchVideo = tvMatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the returned root has no
   * container layout params.
   */
  @NonNull
  public static ItemMatchAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order iv_match_rank, tv_match_ap_id, tv_match_ap_master, tv_match_bet,
   * tv_match_rank, tv_match_video. If the fourth and sixth are both absent, the block exits at
   * tv_match_bet and only that name is reported.
   */
  @NonNull
  public static ItemMatchAmountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_match_rank;
      ImageView ivMatchRank = rootView.findViewById(id);
      if (ivMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_id;
      TextView tvMatchApId = rootView.findViewById(id);
      if (tvMatchApId == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_master;
      TextView tvMatchApMaster = rootView.findViewById(id);
      if (tvMatchApMaster == null) {
        break missingId;
      }

      id = R.id.tv_match_bet;
      CheckBox tvMatchBet = rootView.findViewById(id);
      if (tvMatchBet == null) {
        break missingId;
      }

      id = R.id.tv_match_rank;
      TextView tvMatchRank = rootView.findViewById(id);
      if (tvMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_match_video;
      TextView tvMatchVideo = rootView.findViewById(id);
      if (tvMatchVideo == null) {
        break missingId;
      }

      return new ItemMatchAmountBinding((ConstraintLayout) rootView, ivMatchRank, tvMatchApId,
          tvMatchApMaster, tvMatchBet, tvMatchRank, tvMatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
