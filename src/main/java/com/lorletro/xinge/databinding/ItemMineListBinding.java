/*
 * Wraps the item_mine_list layout, exposing its root, a RecyclerView and a title TextView as final
 * fields. inflate creates the tree and hands it to bind. bind checks the two children in a fixed
 * order and refuses to build the holder if either is absent.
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

public final class ItemMineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself by bind, so it and rootView are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAll;

  @NonNull
  public final RecyclerView rvMineList;

  @NonNull
  public final TextView tvMineListTitle;

  private ItemMineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutAll, @NonNull RecyclerView rvMineList,
      @NonNull TextView tvMineListTitle) {
    this.rootView = rootView;
    this.constraintlayoutAll = constraintlayoutAll;
    this.rvMineList = rvMineList;
    this.tvMineListTitle = tvMineListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. Passing attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineListBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout constraintlayoutAll = (ConstraintLayout) rootView;

      id = R.id.rv_mine_list;
      RecyclerView rvMineList = rootView.findViewById(id);
      if (rvMineList == null) {
        break missingId;
      }

      id = R.id.tv_mine_list_title;
      TextView tvMineListTitle = rootView.findViewById(id);
      if (tvMineListTitle == null) {
        break missingId;
      }

      return new ItemMineListBinding((ConstraintLayout) rootView, constraintlayoutAll, rvMineList,
          tvMineListTitle);
    }
    // If rv_mine_list is present but tv_mine_list_title is missing, id holds the title's id, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
