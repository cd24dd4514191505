/*
 * Wraps an inflated fragment_vip_info layout whose root is a NestedScrollView holding one
 * RecyclerView. The inflate overloads hand the root to bind, which finds rcv_vip by id and either
 * builds the holder or throws with the id's resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class FragmentVipInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final RecyclerView rcvVip;

  private FragmentVipInfoBinding(NestedScrollView rootView, RecyclerView rcvVip) {
    this.rootView = rootView;
    this.rcvVip = rcvVip;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout params.
   */
  public static FragmentVipInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVipInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done below only on request; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup, so any failure message names rcv_vip.
   */
  public static FragmentVipInfoBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_vip;
      RecyclerView rcvVip = rootView.findViewById(id);
      if (rcvVip == null) {
        break missingId;
      }

      // A root that isn't a NestedScrollView throws ClassCastException here, after the lookup
      // passed.
      return new FragmentVipInfoBinding((NestedScrollView) rootView, rcvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
