/*
 * Wraps an inflated view_amount layout rooted at a LinearLayout, and holds its decrease and
 * increase buttons and the amount EditText as final fields. Both inflate methods end in bind,
 * which finds each child by ID in the order btnDecrease, btnIncrease, etAmount. If any of them is
 * missing, bind throws a NullPointerException naming the first one missing, so a binding always
 * has all three.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/view_amount.xml
 */
public final class ViewAmountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDecrease;

  public final Button btnIncrease;

  public final EditText etAmount;

  private ViewAmountBinding(LinearLayout rootView, Button btnDecrease, Button btnIncrease,
      EditText etAmount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater set layout params while attaching stays under the flag below.
    View view = inflater.inflate(R.layout.view_amount, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.btnDecrease;
      Button btnDecrease = (Button) rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = (Button) rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // The cast throws ClassCastException if the view with this ID is not an EditText.
      EditText etAmount = (EditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      return new ViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease, etAmount);
    }
    // For example, if btnIncrease is absent, btnDecrease was found, id equals R.id.btnIncrease,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
