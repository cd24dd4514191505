/*
 * Binds the fragment_race layout, giving typed access to a RecyclerView, two TextViews and a
 * SmartRefreshLayout beneath a LinearLayout root. Both inflate overloads funnel into bind. bind
 * resolves the four children in a fixed order and throws on the first one that is missing. The
 * root view is cast, not looked up.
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

public final class FragmentRaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentRaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchAmount, @NonNull TextView tvPhone,
      @NonNull TextView tvSeasonName, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvMatchAmount = rvMatchAmount;
    this.tvPhone = tvPhone;
    this.tvSeasonName = tvSeasonName;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, keeps the parent's layout
    // params either way; addView on a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id still holds the
    // last ID tried, which is the missing one.
    missingId: {
      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      // Resolved last, so a missing refresh layout is only reported once the list and both
      // TextViews were found.
      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentRaceBinding((LinearLayout) rootView, rvMatchAmount, tvPhone,
          tvSeasonName, viewMatchRefresh);
    }
    // Converts the failing ID to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
