/*
 * Binds the item_match_ranking layout: an image view, a check box and five text views under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which resolves the seven children
 * one after another, stops at the first gap, and passes them with the cast root to the private
 * constructor. Holders therefore exist only for trees where every child was found, and getRoot
 * hands back that root.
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

public final class ItemMatchRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApId;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * Typed CheckBox rather than TextView, so the view under tv_match_bet must be a CheckBox or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvMatchBet;

  @NonNull
  public final TextView tvMatchIndex;

  @NonNull
  public final TextView tvMatchRank;

  @NonNull
  public final TextView tvMatchVideo;

  private ItemMatchRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchRank, @NonNull TextView tvMatchApId,
      @NonNull TextView tvMatchApMaster, @NonNull CheckBox tvMatchBet,
      @NonNull TextView tvMatchIndex, @NonNull TextView tvMatchRank,
      @NonNull TextView tvMatchVideo) {
    this.rootView = rootView;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApId = tvMatchApId;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchIndex = tvMatchIndex;
    this.tvMatchRank = tvMatchRank;
    this.tvMatchVideo = tvMatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // making attachment optional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_match_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before its lookup. If iv_match_rank and tv_match_ap_id resolve but
    // tv_match_ap_master does not, the break leaves id at R.id.tv_match_ap_master for the message.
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

      id = R.id.tv_match_index;
      TextView tvMatchIndex = rootView.findViewById(id);
      if (tvMatchIndex == null) {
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

      return new ItemMatchRankingBinding((ConstraintLayout) rootView, ivMatchRank, tvMatchApId,
          tvMatchApMaster, tvMatchBet, tvMatchIndex, tvMatchRank, tvMatchVideo);
    }
    // Converts the numeric id to its resource name, so the exception text shows a name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
