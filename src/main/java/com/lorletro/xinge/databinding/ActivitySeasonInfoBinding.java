/*
 * Binds the activity_season_info layout, a LinearLayout root holding two Buttons, a RecyclerView,
 * a SmartRefreshLayout and a title bar exposed as its own BaseTittleBarBinding. Both inflate paths
 * end in bind, which resolves the ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivitySeasonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollectNum;

  @NonNull
  public final Button btnMyPigeon;

  /**
   * Holds a binding object rather than a View; callers reach the title bar's own views through it.
   */
  @NonNull
  public final BaseTittleBarBinding rlRoot;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private ActivitySeasonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCollectNum, @NonNull Button btnMyPigeon,
      @NonNull BaseTittleBarBinding rlRoot, @NonNull RecyclerView rvMasterMatch,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.btnCollectNum = btnCollectNum;
    this.btnMyPigeon = btnMyPigeon;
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
  public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_season_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_collect_num;
      Button btnCollectNum = rootView.findViewById(id);
      if (btnCollectNum == null) {
        break missingId;
      }

      id = R.id.btn_my_pigeon;
      Button btnMyPigeon = rootView.findViewById(id);
      if (btnMyPigeon == null) {
        break missingId;
      }

      // Located by the id rlRoot as a plain View, then handed to BaseTittleBarBinding.bind below.
      // That call sits outside any null check, so an exception it throws propagates out of this
      // bind unchanged.
      id = R.id.rlRoot;
      View rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }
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

      // The root cast requires a LinearLayout root; any other type throws ClassCastException even
      // after all lookups succeed.
      return new ActivitySeasonInfoBinding((LinearLayout) rootView, btnCollectNum, btnMyPigeon,
          binding_rlRoot, rvMasterMatch, viewRefresh);
    }
    // Only a break reaches here; if btn_my_pigeon and rv_master_match are both missing, id still
    // holds btn_my_pigeon and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
