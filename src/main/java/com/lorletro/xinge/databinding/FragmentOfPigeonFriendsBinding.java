/*
 * Binds the fragment_of_pigeon_friends layout to a holder with fields for an image, a letter
 * index, a list, a text view and a refresh layout. The view IDs and types match the agent-friends
 * binding; only the inflated layout differs. Both inflate overloads end in bind, which finds each
 * child by ID and builds the holder only when all five are present. The root must be a
 * RelativeLayout for bind's cast to succeed.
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

public final class FragmentOfPigeonFriendsBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private FragmentOfPigeonFriendsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOfPigeonFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfPigeonFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the root is never attached here. The parent only shapes layout
    // params, and addView below attaches when requested, which fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_of_pigeon_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfPigeonFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the ID just tried. For example, if recycler_view
    // is missing, img_hit_letter and liv_index were already found and id is R.id.recycler_view.
    missingId: {
      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      return new FragmentOfPigeonFriendsBinding((RelativeLayout) rootView, imgHitLetter, livIndex,
          recyclerView, tvHitLetter, viewRechargeRefresh);
    }
    // Reports the missing view by resource name so the message identifies which child of
    // fragment_of_pigeon_friends was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
