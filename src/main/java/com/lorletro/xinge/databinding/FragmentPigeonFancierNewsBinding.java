/*
 * Binds the fragment_pigeon_fancier_news layout to typed fields so callers skip repeated
 * findViewById calls. Either inflate overload builds the tree and passes it to bind. bind resolves
 * every required child by ID, checking them in field order, and throws on the first one that is
 * missing. The layout root must be a RelativeLayout, because bind casts it.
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

public final class FragmentPigeonFancierNewsBinding implements ViewBinding {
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

  private FragmentPigeonFancierNewsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPigeonFancierNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigeonFancierNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pigeon_fancier_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigeonFancierNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; a layout lacking
    // tv_reload exits with id == R.id.tv_reload.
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

      // rlRoot is the root itself, not a searched child, so id is left untouched and no break can
      // occur here.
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

      return new FragmentPigeonFancierNewsBinding((RelativeLayout) rootView, llNetError, rcvSamecity,
          rlRoot, tvReload, viewMatchRefresh);
    }
    // Maps the numeric id back to its resource name so the exception message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
