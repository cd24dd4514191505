/*
 * Binds an inflated fragment_view_dynamic layout, exposing an error panel, a reload TextView, a
 * RecyclerView and a SmartRefreshLayout under a RelativeLayout root. The inflate overloads feed
 * the root to bind, which looks the views up by id and throws on the first one absent. The rlRoot
 * field is the root itself rather than a separate child, so rlRoot and getRoot return the same
 * object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentViewDynamicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llNetError;

  public final RecyclerView rcvSamecity;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvReload;

  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentViewDynamicBinding(RelativeLayout rootView, LinearLayout llNetError,
      RecyclerView rcvSamecity, RelativeLayout rlRoot, TextView tvReload,
      SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.rcvSamecity = rcvSamecity;
    this.rlRoot = rlRoot;
    this.tvReload = tvReload;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is inflated without a parent's layout params.
   */
  public static FragmentViewDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentViewDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below; passing true with a null parent makes that call
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ll_net_error, rcv_samecity, tv_reload, view_match_refresh, and the first null one
   * is the id named in the exception.
   */
  public static FragmentViewDynamicBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_net_error;
      LinearLayout llNetError = rootView.findViewById(id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.rcv_samecity;
      RecyclerView rcvSamecity = rootView.findViewById(id);
      if (rcvSamecity == null) {
        break missingId;
      }

      // The cast runs before tv_reload is checked, so a root that isn't a RelativeLayout throws
      // ClassCastException even if later views are also absent.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentViewDynamicBinding((RelativeLayout) rootView, llNetError, rcvSamecity,
          rlRoot, tvReload, viewMatchRefresh);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
