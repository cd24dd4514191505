/*
 * Binds the item_bind_pigeonmaster_title layout, whose root is a RelativeLayout, to three TextView
 * fields: tvName, tvNameTip and tvSeasonLabal. The inflate overloads build the view tree and pass
 * it to bind. bind checks the children in a fixed order and fails on the first one it cannot find,
 * so a holder is returned only when all three are present.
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

public final class ItemBindPigeonmasterTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvSeasonLabal;

  private ItemBindPigeonmasterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvSeasonLabal) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvSeasonLabal = tvSeasonLabal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPigeonmasterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPigeonmasterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call and attaching is done by hand below; passing
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_bind_pigeonmaster_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPigeonmasterTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_name, tv_name_tip, tv_season_labal; id always holds the ID of
    // the last one tried, which the code after the block uses for the error message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_season_labal;
      TextView tvSeasonLabal = rootView.findViewById(id);
      if (tvSeasonLabal == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; a
      // different root fails with ClassCastException.
      return new ItemBindPigeonmasterTitleBinding((RelativeLayout) rootView, tvName, tvNameTip,
          tvSeasonLabal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
