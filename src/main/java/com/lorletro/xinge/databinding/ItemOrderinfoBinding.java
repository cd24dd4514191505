/*
 * Binds the item_orderinfo layout to typed fields. The inflate methods inflate the layout and hand
 * its root to bind, which looks up a RecyclerView, five text views and a plain view by id, in that
 * order. It then builds the instance around the ConstraintLayout root, which only getRoot exposes.
 * The first child that cannot be found stops binding with a NullPointerException naming its id, so
 * a built instance always holds all seven children.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemOrderinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoogsNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTotalmoney;

  @NonNull
  public final View view;

  private ItemOrderinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvCancel, @NonNull TextView tvGoogsNum,
      @NonNull TextView tvPay, @NonNull TextView tvPayStatus, @NonNull TextView tvTotalmoney,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvOrderList = rvOrderList;
    this.tvCancel = tvCancel;
    this.tvGoogsNum = tvGoogsNum;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvTotalmoney = tvTotalmoney;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root rather than the parent. Adding to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.item_orderinfo, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderinfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Seven searches run in a fixed order, each setting id first. If only tv_pay_status is
    // missing, five searches run and id ends as R.id.tv_pay_status, and the last two views are
    // never looked up.
    missingId: {
      id = R.id.rv_order_list;
      // A view with this id that is not a RecyclerView throws ClassCastException at this generic
      // assignment, not the missing-view error.
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_googs_num;
      TextView tvGoogsNum = rootView.findViewById(id);
      if (tvGoogsNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalmoney;
      TextView tvTotalmoney = rootView.findViewById(id);
      if (tvTotalmoney == null) {
        break missingId;
      }

      id = R.id.view;
      // view is typed as plain View, so any widget carrying this id satisfies the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only here. A root that is not a ConstraintLayout throws
      // ClassCastException after all seven lookups succeed.
      return new ItemOrderinfoBinding((ConstraintLayout) rootView, rvOrderList, tvCancel,
          tvGoogsNum, tvPay, tvPayStatus, tvTotalmoney, view);
    }
    // The message uses the resource's package:type/entry name. An id these resources do not know
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
