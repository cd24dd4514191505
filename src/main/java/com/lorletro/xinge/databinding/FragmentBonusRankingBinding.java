/*
 * Binds seven views of the fragment_bonus_ranking layout, plus its LinearLayout root: two
 * ImageViews, a nested search LinearLayout, a RecyclerView, two TextViews and a
 * SmartRefreshLayout. inflate creates the tree and passes it to bind. bind resolves each ID in
 * turn, and the first null result ends the labeled block with that ID still stored in id. Only
 * after all seven are found does the private constructor assign the final fields, so every field
 * of a returned binding went through a null check.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentBonusRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * Found by ID in bind, unlike rootView, which is simply the view bind was given, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentBonusRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCount,
      @NonNull ImageView ivSearchClear, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvMatchAmount, @NonNull TextView tvMarquee,
      @NonNull TextView tvSearchContent, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.ivCount = ivCount;
    this.ivSearchClear = ivSearchClear;
    this.llSearch = llSearch;
    this.rvMatchAmount = rvMatchAmount;
    this.tvMarquee = tvMarquee;
    this.tvSearchContent = tvSearchContent;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root its layout params from parent. The
    // conditional addView below then attaches it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bonus_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Lookups follow this order. With both iv_count and tv_marquee missing, the iv_count check
      // breaks first, and the message names iv_count.
      id = R.id.iv_count;
      ImageView ivCount = rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Because the variable is typed LinearLayout, a view with this ID of any other class fails
      // with ClassCastException at this assignment, not with the missing-view error.
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. The cast requires the root element to be a
      // LinearLayout.
      return new FragmentBonusRankingBinding((LinearLayout) rootView, ivCount, ivSearchClear,
          llSearch, rvMatchAmount, tvMarquee, tvSearchContent, viewMatchRefresh);
    }
    // Example: if every view up to rv_match_amount resolves but tv_marquee does not, id is
    // R.id.tv_marquee, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
