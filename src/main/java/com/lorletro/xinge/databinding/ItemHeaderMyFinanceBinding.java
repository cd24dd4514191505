/*
 * Binds the item_header_my_finance layout to four text views under a RelativeLayout root. Either
 * inflate overload leads into bind, which resolves the children by id one at a time. It either
 * returns a complete binding or throws for the first id not present, and no state is shared
 * between instances.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemHeaderMyFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmountActuallyPaid;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvChecktype;

  @NonNull
  public final TextView tvMatchName;

  private ItemHeaderMyFinanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmountActuallyPaid, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvChecktype, @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.tvAmountActuallyPaid = tvAmountActuallyPaid;
    this.tvAmountPayable = tvAmountPayable;
    this.tvChecktype = tvChecktype;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end here. The one-argument form reaches it with a null parent and
    // attachToParent false, so no addView happens.
    View root = inflater.inflate(R.layout.item_header_my_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMyFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a child nested at any depth is
      // found. If the layout reuses an id, the first match in that search is the one bound.
      id = R.id.tv_amount_actually_paid;
      TextView tvAmountActuallyPaid = (TextView) rootView.findViewById(id);
      if (tvAmountActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextView tvAmountPayable = (TextView) rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_checktype;
      TextView tvChecktype = (TextView) rootView.findViewById(id);
      if (tvChecktype == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = (TextView) rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      // Fields are final and set once here, so a binding always points at the same views; a
      // freshly inflated tree needs a new binding.
      return new ItemHeaderMyFinanceBinding((RelativeLayout) rootView, tvAmountActuallyPaid,
          tvAmountPayable, tvChecktype, tvMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
