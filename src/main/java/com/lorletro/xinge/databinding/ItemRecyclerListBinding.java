/*
 * Binds the item_recycler_list layout, a LinearLayout root with a single RecyclerView, to a typed
 * field. inflate creates the view and then calls bind, and bind can also be used on an existing
 * view. It finds rv_item_list and fails with the missing ID's name if it is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  private ItemRecyclerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_recycler_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path below can only report rv_item_list.
      id = R.id.rv_item_list;
      RecyclerView rvItemList = (RecyclerView) rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRecyclerListBinding((LinearLayout) rootView, rvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
