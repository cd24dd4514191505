/*
 * Binds the activity_celebrity_cer layout to a Button, a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. inflate produces the tree and delegates to bind, which resolves the
 * three IDs in order. bind constructs the binding only if all three are found; otherwise it
 * throws, naming the first missing ID.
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

public final class ActivityCelebrityCerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCer;

  @NonNull
  public final RecyclerView rvResultList;

  /**
   * Typed as SmartRefreshLayout, so the view under view_match_refresh must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private ActivityCelebrityCerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCer,
      @NonNull RecyclerView rvResultList, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnCer = btnCer;
    this.rvResultList = rvResultList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrityCerBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent, so no parent-derived layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrityCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root. A requested
    // attach is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_celebrity_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrityCerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cer;
      Button btnCer = rootView.findViewById(id);
      if (btnCer == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = rootView.findViewById(id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // All three views were found, so the root is cast to LinearLayout here and stored for
      // getRoot().
      return new ActivityCelebrityCerBinding((LinearLayout) rootView, btnCer, rvResultList,
          viewMatchRefresh);
    }
    // id is the ID whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
