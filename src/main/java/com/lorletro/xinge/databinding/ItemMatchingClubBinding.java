/*
 * Holds typed references to the views of the item_matching_club layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which builds the
 * holder only when every required child is found. bind can also wrap a root that was inflated
 * elsewhere.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchingClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemMatchingClubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatching,
      @NonNull TextView tvMatchingMaster) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llAll = llAll;
    this.tvMatching = tvMatching;
    this.tvMatchingMaster = tvMatchingMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the view to it.
    // Attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_matching_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingClubBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_right;
      // findViewById also searches descendants, and its generic result is cast to ImageView. A
      // view with this id but of another class raises ClassCastException, not the missing-view
      // error.
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching;
      TextView tvMatching = rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      return new ItemMatchingClubBinding((RelativeLayout) rootView, ivRight, llAll, tvMatching,
          tvMatchingMaster);
    }
    // id was set before each lookup, so it names the first view missing in lookup order. For
    // example, with iv_right present and tv_matching absent, the message reports tv_matching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
