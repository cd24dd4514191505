/*
 * Holds typed references to the views of the activity_other_season layout, with a LinearLayout
 * root. One field is itself a nested BaseTittleBarBinding built from the view found under rlRoot,
 * while the others are plain views. The inflate overloads delegate to bind, which resolves the
 * three IDs in order. bind throws a NullPointerException naming the first one not found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityOtherSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, not a view. The views inside the rlRoot subtree are reached
   * through it.
   */
  @NonNull
  public final BaseTittleBarBinding rlRoot;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private ActivityOtherSeasonBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTittleBarBinding rlRoot, @NonNull RecyclerView rvMasterMatch,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvMasterMatch = rvMasterMatch;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the returned view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_other_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSeasonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.rlRoot;
      // Found as a plain View, so any view type under rlRoot passes this null check and is then
      // handed to the nested bind.
      View rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever it throws passes out of this
      // method uncaught, because only a null lookup leads to the ID report below.
      BaseTittleBarBinding binding_rlRoot = BaseTittleBarBinding.bind(rlRoot);

      id = R.id.rv_master_match;
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only when all three IDs resolve, and it needs the root to be a LinearLayout for
      // the cast.
      return new ActivityOtherSeasonBinding((LinearLayout) rootView, binding_rlRoot, rvMasterMatch,
          viewRefresh);
    }
    // id is whichever ID failed last, for example R.id.view_refresh when only the refresh layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
