/*
 * Binds the fragment_order layout to final fields for its network-error LinearLayout, a
 * RecyclerView, a reload TextView, a SmartRefreshLayout and the root. Inflation goes through the
 * inflate overloads into bind, which finds the required children by ID. bind then builds the
 * binding or throws naming the first missing ID. Two fields, rootView and rlRoot, refer to the
 * same object, because the rl_root ID belongs to the top element itself.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final RecyclerView rcvSamecity;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNetError, @NonNull RecyclerView rcvSamecity,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvReload,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.rcvSamecity = rcvSamecity;
    this.rlRoot = rlRoot;
    this.tvReload = tvReload;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind always receives the new root, with attaching done manually
    // below; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; rlRoot involves no lookup, so this goes straight from
    // rcv_samecity to tv_reload.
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

      // No findViewById here: the root carries this ID itself, so it is cast directly, and a root
      // that is not a RelativeLayout throws ClassCastException.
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

      // Passes the root twice, once as the binding root and once as rlRoot.
      return new FragmentOrderBinding((RelativeLayout) rootView, llNetError, rcvSamecity, rlRoot,
          tvReload, viewMatchRefresh);
    }
    // Only reached after a break; the stored ID is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
