/*
 * Binds a layout whose root is a LinearLayout with a SmartRefreshLayout, three RecyclerViews and
 * three TextViews. inflate creates the tree and hands its root to bind, which resolves all seven
 * ids in a fixed order and throws on the first missing one. Only a complete set reaches the
 * private constructor, so each public field is non-null for the binding's whole life.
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

public final class FragmentGroupAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final RecyclerView rvXingyunjiang;

  @NonNull
  public final TextView tvNoData1;

  @NonNull
  public final TextView tvNoData2;

  @NonNull
  public final TextView tvNoData3;

  private FragmentGroupAwardBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvThree,
      @NonNull RecyclerView rvTwo, @NonNull RecyclerView rvXingyunjiang,
      @NonNull TextView tvNoData1, @NonNull TextView tvNoData2, @NonNull TextView tvNoData3) {
    // Assignments only; the null checks were already done in bind, which is the sole caller.
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvThree = rvThree;
    this.rvTwo = rvTwo;
    this.rvXingyunjiang = rvXingyunjiang;
    this.tvNoData1 = tvNoData1;
    this.tvNoData2 = tvNoData2;
    this.tvNoData3 = tvNoData3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root and bind
    // can search it. Attaching is done by hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAwardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The lookups run refreshLayout, rv_three, rv_two and rv_xingyunjiang, then the three
    // tv_noData ids. If rv_two is missing, id is left at rv_two and the later lookups do not run.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_three;
      RecyclerView rvThree = rootView.findViewById(id);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = rootView.findViewById(id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.rv_xingyunjiang;
      RecyclerView rvXingyunjiang = rootView.findViewById(id);
      if (rvXingyunjiang == null) {
        break missingId;
      }

      id = R.id.tv_noData1;
      TextView tvNoData1 = rootView.findViewById(id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_noData2;
      TextView tvNoData2 = rootView.findViewById(id);
      if (tvNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_noData3;
      TextView tvNoData3 = rootView.findViewById(id);
      if (tvNoData3 == null) {
        break missingId;
      }

      return new FragmentGroupAwardBinding((LinearLayout) rootView, refreshLayout, rvThree, rvTwo,
          rvXingyunjiang, tvNoData1, tvNoData2, tvNoData3);
    }
    // Resolves id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
