/*
 * Wraps an inflated header_focusfriend layout: a LinearLayout root holding one RecyclerView. The
 * inflate overloads send the root to bind, which finds rcy_list by id and either builds the holder
 * or throws naming that id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class HeaderFocusfriendBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rcyList;

  private HeaderFocusfriendBinding(LinearLayout rootView, RecyclerView rcyList) {
    this.rootView = rootView;
    this.rcyList = rcyList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  public static HeaderFocusfriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderFocusfriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_focusfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only rcy_list is checked, so any missing-view message names it.
   */
  public static HeaderFocusfriendBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here, after the lookup passed.
      return new HeaderFocusfriendBinding((LinearLayout) rootView, rcyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
