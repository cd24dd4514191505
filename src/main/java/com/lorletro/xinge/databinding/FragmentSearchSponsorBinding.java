/*
 * Gives typed access to the views of the fragment_search_sponsor layout: an image, an index view,
 * a list, a text view and a refresh layout. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and only then builds the object, so every public field is
 * non-null once an instance exists. The root is kept private and returned by getRoot.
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

public final class FragmentSearchSponsorBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the passed view to that type after all lookups
   * succeed. A wrong type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentSearchSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RecyclerView rvList, @NonNull TextView tvHitLetter,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rvList = rvList;
    this.tvHitLetter = tvHitLetter;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with true would return the parent. The manual
    // addView keeps the result pointing at the new root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSponsorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run img_hit_letter, liv_index, rv_list, tv_hit_letter, view_match_refresh. If both
    // rv_list and tv_hit_letter are absent, only rv_list is named, since the first break ends the
    // search.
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentSearchSponsorBinding((RelativeLayout) rootView, imgHitLetter, livIndex,
          rvList, tvHitLetter, viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
