/*
 * Binds the item_match_test_info layout: a ConstraintLayout root, also exposed as llNewsItem, and
 * five text views. inflate creates the tree and hands it to bind, which casts the root first, then
 * looks up each text view by identifier and builds the holder only when all five exist. It shares
 * its first four text-view identifiers and field names with ItemMatchTestListBinding and adds
 * tv_season_state.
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

import com.lorletro.xinge.R;

public final class ItemMatchTestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it from the cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvMatchIndex;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvSeasonState;

  private ItemMatchTestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNewsItem, @NonNull TextView tvMatchIndex,
      @NonNull TextView tvMatchName, @NonNull TextView tvNewsDate, @NonNull TextView tvReturnNum,
      @NonNull TextView tvSeasonState) {
    this.rootView = rootView;
    this.llNewsItem = llNewsItem;
    this.tvMatchIndex = tvMatchIndex;
    this.tvMatchName = tvMatchName;
    this.tvNewsDate = tvNewsDate;
    this.tvReturnNum = tvReturnNum;
    this.tvSeasonState = tvSeasonState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the explicit addView is what honours attachToParent,
    // which must not be true when parent is null.
    View root = inflater.inflate(R.layout.item_match_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTestInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of the labeled block skips the constructor and lands on the error path with id
    // still set to the failed lookup.
    missingId: {
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_match_index;
      TextView tvMatchIndex = rootView.findViewById(id);
      if (tvMatchIndex == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_return_num;
      TextView tvReturnNum = rootView.findViewById(id);
      if (tvReturnNum == null) {
        break missingId;
      }

      // Checked last, so a tree missing only this view passes the other four lookups before
      // tv_season_state is reported.
      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      return new ItemMatchTestInfoBinding((ConstraintLayout) rootView, llNewsItem, tvMatchIndex,
          tvMatchName, tvNewsDate, tvReturnNum, tvSeasonState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
