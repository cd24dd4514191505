/*
 * Binds the activity_contact_book layout: inflate builds the view tree and passes its root to
 * bind, which finds five required child views by ID and stores them in final fields alongside the
 * root RelativeLayout. Lookups run in a fixed order and the first missing ID stops them, so bind
 * either returns a binding with every field set or throws naming that view.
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

public final class ActivityContactBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHitLetter;

  /**
   * Letter index view from the NIM UI kit; bind only finds it by ID and sets nothing on it.
   */
  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHitLetter;

  /**
   * Refresh layout from the SmartRefreshLayout library, found under the ID view_recharge_refresh.
   */
  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityContactBookBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching is done below on request,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break out of this block leaves id on
    // the first view not found.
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

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityContactBookBinding((RelativeLayout) rootView, imgHitLetter, livIndex,
          recyclerView, tvHitLetter, viewRechargeRefresh);
    }
    // Example: if img_hit_letter and liv_index exist but recycler_view does not, id holds
    // R.id.recycler_view and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
