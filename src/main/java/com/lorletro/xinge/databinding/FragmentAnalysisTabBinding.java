/*
 * Binds the views of the fragment_analysis_tab layout to typed final fields, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up a RecyclerView, a TextView and a SmartRefreshLayout by ID in a fixed order.
 * It either builds an instance through the private constructor or throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class FragmentAnalysisTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentAnalysisTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMasterMatch, @NonNull TextView tvTitle,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMasterMatch = rvMasterMatch;
    this.tvTitle = tvTitle;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are ignored and nothing is attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so parent only supplies layout params here.
    // Attaching happens through the explicit addView below, which throws a NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analysis_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rv_master_match;
      // The generic findViewById casts at this assignment, so a view with this ID but of another
      // class throws ClassCastException rather than being treated as missing.
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root element must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentAnalysisTabBinding((LinearLayout) rootView, rvMasterMatch, tvTitle,
          viewRefresh);
    }
    // Example: if rv_master_match is found but tv_title is not, id still holds R.id.tv_title here,
    // so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
