/*
 * Gives typed access to the item_fragment_match_amount layout: an image, three text views, a
 * CheckBox and its ConstraintLayout root. Either inflate overload inflates the layout unattached,
 * adds it to the parent on request, and hands the root to bind. bind finds each child by ID in
 * order, stops at the first null and throws with that ID's resource name. Otherwise it returns a
 * holder whose fields never change.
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

public final class ItemFragmentMatchAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout ctlAll;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApId;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * This field is typed CheckBox even though its prefix matches the text-view fields. bind assigns
   * the lookup for tv_match_bet to a CheckBox, so a view of an incompatible type under that ID
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvMatchBet;

  @NonNull
  public final TextView tvMatchRank;

  private ItemFragmentMatchAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAll, @NonNull ImageView ivMatchRank,
      @NonNull TextView tvMatchApId, @NonNull TextView tvMatchApMaster, @NonNull CheckBox tvMatchBet,
      @NonNull TextView tvMatchRank) {
    this.rootView = rootView;
    this.ctlAll = ctlAll;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApId = tvMatchApId;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchRank = tvMatchRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMatchAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMatchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.item_fragment_match_amount, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMatchAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as-is, with no ID lookup, and the cast requires it to be a
      // ConstraintLayout.
      ConstraintLayout ctlAll = (ConstraintLayout) rootView;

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

      // If this lookup returns null, execution breaks out with id set to tv_match_bet. A view
      // found here but not assignable to CheckBox throws ClassCastException instead.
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

      return new ItemFragmentMatchAmountBinding((ConstraintLayout) rootView, ctlAll, ivMatchRank,
          tvMatchApId, tvMatchApMaster, tvMatchBet, tvMatchRank);
    }
    // Only a break reaches this line. id names the first lookup that returned null, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
