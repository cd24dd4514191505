/*
 * Binds the views of a layout whose root is a LinearLayout. The inflate overloads build the tree
 * and pass its root to bind, which finds a RecyclerView, a TextView and a SmartRefreshLayout by
 * id. A binding is only built when all three are found, so its fields never need null checks.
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

public final class FragmentDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentDataAnalysisBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs, while a given
    // parent still shapes the root's layout parameters. Attaching is done separately below, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in order and leave the block at the first miss. So if tv_marquee is absent, id
    // still holds its id and the exception names it.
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

      return new FragmentDataAnalysisBinding((LinearLayout) rootView, rvMatchAmount, tvMarquee,
          viewMatchRefresh);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
