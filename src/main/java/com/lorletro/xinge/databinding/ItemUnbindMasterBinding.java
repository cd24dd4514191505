/*
 * Binds the item_unbind_master layout, whose RelativeLayout root holds a check box and two text
 * views, into one object with a field per view. inflate builds the layout and hands its root to
 * bind. bind resolves the check box and both text views by id and throws on the first miss. llAll
 * and the root field end up as the same object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemUnbindMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as the one returned by getRoot, since bind assigns the root view to this field.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatchingMaster;

  @NonNull
  public final TextView tvSeason;

  private ItemUnbindMasterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatchingMaster,
      @NonNull TextView tvSeason) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llAll = llAll;
    this.tvMatchingMaster = tvMatchingMaster;
    this.tvSeason = tvSeason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnbindMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnbindMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_unbind_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnbindMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order checkbox, tv_matching_master, tv_season, so when several views are
    // missing the message names the earliest one. The llAll step cannot fail on null because it
    // only casts the root.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root layout itself is the llAll view.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = (TextView) rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = (TextView) rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      return new ItemUnbindMasterBinding((RelativeLayout) rootView, checkbox, llAll,
          tvMatchingMaster, tvSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
