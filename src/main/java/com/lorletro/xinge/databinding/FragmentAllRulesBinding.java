/*
 * Binds fragment_all_rules, whose RelativeLayout root holds a Button, two RelativeLayouts, a
 * TabLayout, three TextViews and a ViewPager. Callers get an instance either from inflate, which
 * builds the layout and forwards its root, or from bind on a root they already have. bind checks
 * the eight children in field order and only then calls the private constructor. getRoot returns
 * the RelativeLayout passed to bind.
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

public final class FragmentAllRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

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

  /**
   * Private, so every instance comes from bind and carries eight non-null child views.
   */
  private FragmentAllRulesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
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
  public static FragmentAllRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the root itself; attachment, if requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_all_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    // Control leaves this block only through break; a complete match returns from inside it.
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

      // The ViewPager is checked last, so it is reported only when every earlier view was found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting here means bind on a root other than a RelativeLayout throws ClassCastException
      // after all lookups succeed.
      return new FragmentAllRulesBinding((RelativeLayout) rootView, btnInto, rlBottom, rlTop,
          tablayout, tvAllMoney, tvPigeonmaster, tvStatus, viewpager);
    }
    // With tablayout absent, three lookups pass, id is R.id.tablayout, and the message ends in its
    // package:id/tablayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
