/*
 * Gives typed access to the header_match_bonus layout under a ConstraintLayout root. The fields
 * hold two cards, two Guidelines, two images, two text views, a MyMarqueeView, a plain View and a
 * Banner. inflate builds the view tree and passes it to bind. bind resolves each child by id, in
 * the order the fields are declared, before calling the private constructor. A missing child stops
 * binding with a NullPointerException that names the first absent id, so a returned binding never
 * holds nulls.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.view.MyMarqueeView;
import com.youth.banner.Banner;

public final class HeaderMatchBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for constraints and draws nothing. bind
   * still requires it to be present like any other child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvGameListTip;

  @NonNull
  public final TextView tvHotMatch;

  /**
   * Despite its tv prefix, the field is typed MyMarqueeView, and the lookup must find an instance
   * of that class under this id.
   */
  @NonNull
  public final MyMarqueeView tvMarqueeview;

  /**
   * Typed as plain View, so whatever widget carries v_point in the XML is accepted.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final Banner viewHomeBanner;

  /**
   * Private, and called only from bind once all eleven children are non-null.
   */
  private HeaderMatchBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivHorn, @NonNull ImageView ivMask,
      @NonNull TextView tvGameListTip, @NonNull TextView tvHotMatch,
      @NonNull MyMarqueeView tvMarqueeview, @NonNull View vPoint, @NonNull Banner viewHomeBanner) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivHorn = ivHorn;
    this.ivMask = ivMask;
    this.tvGameListTip = tvGameListTip;
    this.tvHotMatch = tvHotMatch;
    this.tvMarqueeview = tvMarqueeview;
    this.vPoint = vPoint;
    this.viewHomeBanner = viewHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMatchBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root. The parent, if
    // given, is still used for its layout params.
    View root = inflater.inflate(R.layout.header_match_bonus, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMatchBonusBinding bind(@NonNull View rootView) {
    // Always names the most recent lookup, which the error path after the block relies on.
    int id;
    missingId: {
      // Lookups proceed from cardView1 to view_home_banner. When several ids are absent, only the
      // earliest in this sequence is reported.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_game_list_tip;
      TextView tvGameListTip = rootView.findViewById(id);
      if (tvGameListTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_match;
      TextView tvHotMatch = rootView.findViewById(id);
      if (tvHotMatch == null) {
        break missingId;
      }

      id = R.id.tv_marqueeview;
      MyMarqueeView tvMarqueeview = rootView.findViewById(id);
      if (tvMarqueeview == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.view_home_banner;
      Banner viewHomeBanner = rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      // A view passed to bind that is not a ConstraintLayout makes this cast throw
      // ClassCastException, after all lookups have succeeded.
      return new HeaderMatchBonusBinding((ConstraintLayout) rootView, cardView1, cardView2,
          guideline1, guideline2, ivHorn, ivMask, tvGameListTip, tvHotMatch, tvMarqueeview, vPoint,
          viewHomeBanner);
    }
    // Example: if every view through tv_hot_match is found but tv_marqueeview is missing, id
    // equals R.id.tv_marqueeview here, and the message shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
