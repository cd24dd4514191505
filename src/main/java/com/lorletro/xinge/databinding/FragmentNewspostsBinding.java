/*
 * Binds the fragment_newsposts layout, whose root is itself the pull-to-refresh container, so only
 * the list is found by id. inflate turns the layout into views and passes the root to bind. bind
 * looks up rv_master_match, casts the root for both the private root and viewRefresh, and throws
 * naming the id if the list is absent.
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

public final class FragmentNewspostsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentNewspostsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMasterMatch, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMasterMatch = rvMasterMatch;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the refresh root is returned and not the parent; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_newsposts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspostsBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.rv_master_match;
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
        break missingId;
      }

      // The refresh container is the root itself, so it is cast rather than looked up. viewRefresh
      // and rootView are the same object, and a root of another type throws ClassCastException.
      SmartRefreshLayout viewRefresh = (SmartRefreshLayout) rootView;

      return new FragmentNewspostsBinding((SmartRefreshLayout) rootView, rvMasterMatch,
          viewRefresh);
    }
    // rv_master_match is the only lookup that can break out, so the thrown message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
