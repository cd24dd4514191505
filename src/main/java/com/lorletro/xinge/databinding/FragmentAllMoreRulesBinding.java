/*
 * Binds fragment_all_more_rules: a RelativeLayout root containing a Button, two nested
 * RelativeLayouts, a TabLayout, three TextViews and a ViewPager. The inflate overloads create this
 * tree and hand its root to bind. bind resolves the eight children by id in declaration order and
 * throws a NullPointerException naming the first id not found. Otherwise it wraps them all in one
 * instance whose fields are final. Holding the TabLayout and ViewPager side by side lets a caller
 * link them, though nothing here does so.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class FragmentAllMoreRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  /**
   * Typed RelativeLayout like the root, but found through its own id, whereas the root is the view
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewpager;

  private FragmentAllMoreRulesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tablayout, @NonNull TextView tvAllMoney,
      @NonNull TextView tvPigeonmaster, @NonNull TextView tvStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.tvAllMoney = tvAllMoney;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvStatus = tvStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMoreRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMoreRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return is the layout root, not parent. When attachToParent is
    // true the root is added through addView before binding, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_all_more_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMoreRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    // Each lookup sets id before checking, so a break leaves id at exactly the view that was not
    // found.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast also requires rootView to
      // be a RelativeLayout.
      return new FragmentAllMoreRulesBinding((RelativeLayout) rootView, btnInto, rlBottom, rlTop,
          tablayout, tvAllMoney, tvPigeonmaster, tvStatus, viewpager);
    }
    // Example: a layout lacking tv_status passes the first six lookups and reports tv_status by
    // its full package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
