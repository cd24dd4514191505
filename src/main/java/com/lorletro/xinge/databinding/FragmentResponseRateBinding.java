/*
 * Binds the fragment_response_rate layout: a RecyclerView, a marquee TextView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads create the tree and hand it
 * to bind. bind resolves the three children in a fixed order and throws on the first one it cannot
 * find. The root is cast, so the layout must have a LinearLayout at its top.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentResponseRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentResponseRateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchAmount, @NonNull TextView tvMarquee,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvMatchAmount = rvMatchAmount;
    this.tvMarquee = tvMarquee;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_response_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseRateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is assigned before every lookup so the error path below can name whichever view was
    // missing; if tv_marquee is absent, view_match_refresh is never searched.
    missingId: {
      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentResponseRateBinding((LinearLayout) rootView, rvMatchAmount, tvMarquee,
          viewMatchRefresh);
    }
    // Reports the missing view by its resource name instead of its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
