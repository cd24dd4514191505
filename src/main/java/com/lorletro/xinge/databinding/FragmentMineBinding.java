/*
 * Binds the fragment_mine layout, whose top element is itself the pull-to-refresh container, so
 * only the list needs an id lookup. inflate turns the layout into views and hands the root to
 * bind. bind looks up rv_mine, casts the root, and throws naming the id if rv_mine is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvMine,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMine = rvMine;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view. Attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      // The refresh view is the root itself, so it is cast instead of looked up. rootView and
      // viewRefresh end up as the same object, and a root of any other type throws
      // ClassCastException.
      SmartRefreshLayout viewRefresh = (SmartRefreshLayout) rootView;

      return new FragmentMineBinding((SmartRefreshLayout) rootView, rvMine, viewRefresh);
    }
    // rv_mine is the only lookup that can break out, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
