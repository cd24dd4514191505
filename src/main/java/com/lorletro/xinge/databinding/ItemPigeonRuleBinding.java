/*
 * Maps the item_pigeon_rule layout onto four typed child fields plus a ConstraintLayout root. It
 * uses the same four child IDs and the same lookup order as the level-rule binding, so both
 * layouts must define each of them. Views come from inflate or an existing root passed to bind.
 * bind either returns a complete holder or throws a NullPointerException naming the first ID it
 * did not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemPigeonRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView tvBlessMaster;

  @NonNull
  public final TextView tvBlessProps;

  @NonNull
  public final TextView tvBlessTime;

  private ItemPigeonRuleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull TextView tvBlessMaster, @NonNull TextView tvBlessProps,
      @NonNull TextView tvBlessTime) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.tvBlessMaster = tvBlessMaster;
    this.tvBlessProps = tvBlessProps;
    this.tvBlessTime = tvBlessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding it to the parent is a separate
    // step below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pigeon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonRuleBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the thrown message can name it.
    int id;
    missingId: {
      id = R.id.cb_switch;
      // findViewById checks the root and its descendants. A view with this ID that is not a
      // CheckBox fails with ClassCastException at this assignment.
      CheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bless_master;
      TextView tvBlessMaster = rootView.findViewById(id);
      if (tvBlessMaster == null) {
        break missingId;
      }

      id = R.id.tv_bless_props;
      TextView tvBlessProps = rootView.findViewById(id);
      if (tvBlessProps == null) {
        break missingId;
      }

      id = R.id.tv_bless_time;
      TextView tvBlessTime = rootView.findViewById(id);
      if (tvBlessTime == null) {
        break missingId;
      }

      return new ItemPigeonRuleBinding((ConstraintLayout) rootView, cbSwitch, tvBlessMaster,
          tvBlessProps, tvBlessTime);
    }
    // Reached only through a break. For example, a missing cb_switch leaves id at R.id.cb_switch,
    // and no further lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
