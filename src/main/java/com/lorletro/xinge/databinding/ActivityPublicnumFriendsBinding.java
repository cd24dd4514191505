/*
 * Binds the friends-list layout's five child views to typed final fields under a RelativeLayout
 * root. The views are a letter index view, a recycler view, a hit-letter image and text, and a
 * SmartRefreshLayout. inflate inflates the layout and calls bind. bind looks up each id in field
 * order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityPublicnumFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHitLetter;

  /**
   * The lookup casts to the imported LetterIndexView class, so another class under liv_index
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityPublicnumFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHitLetter,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.recyclerView = recyclerView;
    this.tvHitLetter = tvHitLetter;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicnumFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityPublicnumFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root instead of the parent, and bind
    // searches the inflated tree.
    View root = inflater.inflate(R.layout.activity_publicnum_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicnumFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both recycler_view and tv_hit_letter are absent, the loop stops at recycler_view, so the
    // error names only recycler_view.
    missingId: {
      id = R.id.img_hit_letter;
      ImageView imgHitLetter = (ImageView) rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = (LetterIndexView) rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = (TextView) rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException
      // rather than the NullPointerException.
      return new ActivityPublicnumFriendsBinding((RelativeLayout) rootView, imgHitLetter, livIndex,
          recyclerView, tvHitLetter, viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
