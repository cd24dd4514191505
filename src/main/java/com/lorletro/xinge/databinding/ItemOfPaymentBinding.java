/*
 * Maps the item_of_payment layout's four text views (two amounts, a match name and a match type)
 * to fields under a RelativeLayout root. Callers inflate through the overloads or pass an existing
 * view to bind. bind looks up each text view and returns the holder only if all four exist;
 * otherwise it throws with the name of the first missing id. Unlike the sibling bindings, no
 * public field aliases the root; it is reached only through getRoot.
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

public final class ItemOfPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmountActuallyPaid;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchType;

  /**
   * Private, so the only path to an instance runs through bind's checks.
   */
  private ItemOfPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmountActuallyPaid, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchType) {
    this.rootView = rootView;
    this.tvAmountActuallyPaid = tvAmountActuallyPaid;
    this.tvAmountPayable = tvAmountPayable;
    this.tvMatchName = tvMatchName;
    this.tvMatchType = tvMatchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to inflate is always false so the result is the layout's root. The requested
    // attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // No cast happens until the constructor call. A root that is not a RelativeLayout therefore
    // passes all four lookups and only then fails with a ClassCastException.
    missingId: {
      id = R.id.tv_amount_actually_paid;
      TextView tvAmountActuallyPaid = rootView.findViewById(id);
      if (tvAmountActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_type;
      TextView tvMatchType = rootView.findViewById(id);
      if (tvMatchType == null) {
        break missingId;
      }

      return new ItemOfPaymentBinding((RelativeLayout) rootView, tvAmountActuallyPaid,
          tvAmountPayable, tvMatchName, tvMatchType);
    }
    // For example, with both amount views present and tv_match_name missing, id is
    // R.id.tv_match_name here, and tv_match_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
