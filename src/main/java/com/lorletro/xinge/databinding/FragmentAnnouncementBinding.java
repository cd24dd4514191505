/*
 * Wraps the fragment_announcement layout, exposing its RecyclerView and SmartRefreshLayout as
 * final fields and its LinearLayout root through getRoot. inflate builds the tree and delegates to
 * bind. bind resolves the two IDs in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchAmount, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvMatchAmount = rvMatchAmount;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller attaches getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when both views are absent the error names
      // rv_match_amount, not view_match_refresh.
      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The root is never looked up by ID; it is the view passed in, and it must be a LinearLayout
      // or this cast throws ClassCastException.
      return new FragmentAnnouncementBinding((LinearLayout) rootView, rvMatchAmount,
          viewMatchRefresh);
    }
    // The label above and this String share the name missingId; Java keeps labels in a separate
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
