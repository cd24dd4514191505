/*
 * Binds the header_my_finance layout: a RelativeLayout root holding a withdraw button, a
 * RecyclerView, a nested RelativeLayout and five TextViews, each exposed as a final field. inflate
 * builds the view tree and delegates to bind. bind resolves all eight children in a fixed order
 * and stops at the first one it cannot find, naming it in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * HeaderMyFinance binding.
 */
public final class HeaderMyFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RecyclerView headerRcyList;

  @NonNull
  public final TextView nowTip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvVipName;

  private HeaderMyFinanceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWithdraw,
      @NonNull RecyclerView headerRcyList, @NonNull TextView nowTip,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBalance, @NonNull TextView tvPreTime,
      @NonNull TextView tvSponsor, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.headerRcyList = headerRcyList;
    this.nowTip = nowTip;
    this.rlTop = rlTop;
    this.tvBalance = tvBalance;
    this.tvPreTime = tvPreTime;
    this.tvSponsor = tvSponsor;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_my_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyFinanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and only the first missing view is reported. With btn_withdraw
    // present but header_rcyList absent, id equals R.id.header_rcyList at the break, and the six
    // later IDs are never searched.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.header_rcyList;
      RecyclerView headerRcyList = rootView.findViewById(id);
      if (headerRcyList == null) {
        break missingId;
      }

      id = R.id.now_tip;
      TextView nowTip = rootView.findViewById(id);
      if (nowTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = rootView.findViewById(id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-ID error.
      return new HeaderMyFinanceBinding((RelativeLayout) rootView, btnWithdraw, headerRcyList,
          nowTip, rlTop, tvBalance, tvPreTime, tvSponsor, tvVipName);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
