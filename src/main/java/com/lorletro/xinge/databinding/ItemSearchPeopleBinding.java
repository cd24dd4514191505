/*
 * Binds the item_search_people layout, whose RelativeLayout root also serves as the llAll field,
 * plus a TextView and a Button. The inflate overloads build the tree and hand it to bind. bind
 * resolves the two children by ID and throws with the missing view's resource name if either is
 * absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemSearchPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatchingMaster;

  @NonNull
  public final Button tvMatchingNum;

  private ItemSearchPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatchingMaster,
      @NonNull Button tvMatchingNum) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvMatchingMaster = tvMatchingMaster;
    this.tvMatchingNum = tvMatchingNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No ID is assigned before this cast, so a root of the wrong class throws ClassCastException
      // rather than the missing-ID exception.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      id = R.id.tv_matching_num;
      // Despite the tv prefix this field is a Button, so the element with ID tv_matching_num must
      // be a Button or a subclass.
      Button tvMatchingNum = rootView.findViewById(id);
      if (tvMatchingNum == null) {
        break missingId;
      }

      return new ItemSearchPeopleBinding((RelativeLayout) rootView, llAll, tvMatchingMaster,
          tvMatchingNum);
    }
    // Example: if tv_matching_master is found but tv_matching_num is not, id holds
    // R.id.tv_matching_num here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
