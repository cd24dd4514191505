/*
 * Binds the fragment_my_bonus layout to typed fields for a button, an image, a list, a text view
 * and a refresh container, all under a RelativeLayout root. The inflate overloads inflate the
 * layout and forward its root to bind, which can also take a tree inflated elsewhere. bind checks
 * btn_search, iv_search, rv_list, tv_search and view_match_refresh in that order. It returns a
 * holder only if all five are found, and otherwise throws naming the first missing one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMyBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentMyBonusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvList, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the inflated root, never the parent. A given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_my_bonus, parent, false);
    if (attachToParent) {
      // Attaching on request needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBonusBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the labelled block can tell which view failed.
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Reached only after all five views resolved. The root cast throws ClassCastException if the
      // top element is not a RelativeLayout.
      return new FragmentMyBonusBinding((RelativeLayout) rootView, btnSearch, ivSearch, rvList,
          tvSearch, viewMatchRefresh);
    }
    // Example: if btn_search and iv_search exist but rv_list does not, id holds R.id.rv_list.
    // tv_search and view_match_refresh are not searched, and the message ends with the
    // package:id/rv_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
