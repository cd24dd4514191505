/*
 * Holds typed references to the views of the item_of_all_sponsor layout: a list, a title and a
 * "more" text under a ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind checks the three required children and throws if one is missing, so a
 * returned instance never holds a null field.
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

public final class ItemOfAllSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it by casting rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemOfAllSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNewsItem, @NonNull RecyclerView rvList, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNewsItem = llNewsItem;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAllSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAllSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the layout's root, because inflating with
    // attach true would return the parent instead. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_of_all_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAllSponsorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws a ClassCastException
      // before any id is checked.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOfAllSponsorBinding((ConstraintLayout) rootView, llNewsItem, rvList, tvMore,
          tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // with rv_list found and tv_more missing, the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
