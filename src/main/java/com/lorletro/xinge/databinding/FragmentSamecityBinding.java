/*
 * Binds the fragment_samecity layout, giving typed access to a network-error panel, its reload
 * TextView, a RecyclerView and a SmartRefreshLayout inside a RelativeLayout root. inflate builds
 * the tree and bind resolves each child in field order. bind throws on the first missing child,
 * and the root appears both as rootView and as rlRoot.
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

public final class FragmentSamecityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final RecyclerView rcvSamecity;

  /**
   * Refers to the root view itself, the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentSamecityBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSamecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.fragment_samecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamecityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, and each one updates id first, so the exception names the
    // earliest missing view; without ll_net_error, id stays R.id.ll_net_error.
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

      // No lookup happens here, so id keeps the previous ID and this step cannot break; a root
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

      return new FragmentSamecityBinding((RelativeLayout) rootView, llNetError, rcvSamecity, rlRoot,
          tvReload, viewMatchRefresh);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
