/*
 * Binds the item_match_bonus layout, whose root is a CardView, to final fields for a
 * CirclePercentView, a ShapeableImageView and six TextViews. The inflate overloads build the tree
 * and delegate to bind, which looks up each child in order. bind calls the private constructor
 * only when all eight are present. A failed lookup throws NullPointerException naming the first
 * missing id, and a root that is not a CardView makes the cast throw ClassCastException.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.view.CirclePercentView;

public final class ItemMatchBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findViewById returns its generic type unchecked, so if the view under circle_percent_progress
   * is of another class, the assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CirclePercentView circlePercentProgress;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomingRate;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  @NonNull
  public final TextView tvSponsor;

  /**
   * Private; the eight child references arrive from bind already checked non-null.
   */
  private ItemMatchBonusBinding(@NonNull CardView rootView,
      @NonNull CirclePercentView circlePercentProgress, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvClubname, @NonNull TextView tvDate, @NonNull TextView tvHomingRate,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.circlePercentProgress = circlePercentProgress;
    this.ivIcon = ivIcon;
    this.tvClubname = tvClubname;
    this.tvDate = tvDate;
    this.tvHomingRate = tvHomingRate;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonState = tvSeasonState;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the CardView itself comes back. When attachToParent is
   * true it is added to parent afterwards, which must then be non-null.
   */
  @NonNull
  public static ItemMatchBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so after a break it names the failing view. For a tree
   * lacking only tv_sponsor, seven lookups succeed and the message reports tv_sponsor.
   */
  @NonNull
  public static ItemMatchBonusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.circle_percent_progress;
      CirclePercentView circlePercentProgress = rootView.findViewById(id);
      if (circlePercentProgress == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_clubname;
      TextView tvClubname = rootView.findViewById(id);
      if (tvClubname == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_homing_rate;
      TextView tvHomingRate = rootView.findViewById(id);
      if (tvHomingRate == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      return new ItemMatchBonusBinding((CardView) rootView, circlePercentProgress, ivIcon,
          tvClubname, tvDate, tvHomingRate, tvSeasonName, tvSeasonState, tvSponsor);
    }
    // getResourceName converts the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
