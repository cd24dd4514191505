/*
 * Binds the item_pigeon_compared layout to a holder with three TextViews, tv1 to tv3. The holder
 * also has llGameLayout, which is the root RelativeLayout itself. inflate builds the tree and
 * calls bind. bind casts the root once for llGameLayout and then looks up the three text views in
 * order. The first one missing ends binding with a NullPointerException naming its ID.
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

public final class ItemPigeonComparedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llGameLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemPigeonComparedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llGameLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonComparedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pigeon_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonComparedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout llGameLayout = (RelativeLayout) rootView;

    // llGameLayout above is the root cast, not a lookup, so it and getRoot() are the same object
    // and it needs no missing-ID check.
    int id;
    // Lookups go tv_1, tv_2, tv_3 with id set before each; e.g. if tv_1 is found and tv_2 is not,
    // id holds R.id.tv_2 at the break and tv_3 is never searched.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all three text views exist; the root is cast again, so rootView and
      // llGameLayout refer to the same RelativeLayout.
      return new ItemPigeonComparedBinding((RelativeLayout) rootView, llGameLayout, tv1, tv2, tv3);
    }
    // Runs only after a break, with id naming the first absent text view, and turns that ID into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
