/*
 * Holds the views of an inflated fragment_view_posts layout: a RecyclerView and a
 * SmartRefreshLayout inside a RelativeLayout root. Every path into an instance runs through bind,
 * which checks both views by id and throws naming the first absent one. rlRoot is the root cast to
 * its type, so it and getRoot refer to the same view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentViewPostsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rcvSamecity;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  public final RelativeLayout rlRoot;

  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentViewPostsBinding(RelativeLayout rootView, RecyclerView rcvSamecity,
      RelativeLayout rlRoot, SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rcvSamecity = rcvSamecity;
    this.rlRoot = rlRoot;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  public static FragmentViewPostsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentViewPostsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_view_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rcv_samecity is checked first, so if both ids are absent the message names rcv_samecity.
   */
  public static FragmentViewPostsBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_samecity;
      RecyclerView rcvSamecity = rootView.findViewById(id);
      if (rcvSamecity == null) {
        break missingId;
      }

      // Cast happens between the two lookups, so a non-RelativeLayout root fails with
      // ClassCastException before view_match_refresh is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentViewPostsBinding((RelativeLayout) rootView, rcvSamecity, rlRoot,
          viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
