/*
 * Binds the item_pigeon_level_rule layout to typed fields: one check box and three text views
 * under a ConstraintLayout root. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing view to bind. Both routes end in bind, which looks up each child by
 * ID and builds the holder only when all four are found; otherwise it throws, naming the missing
 * ID.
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

public final class ItemPigeonLevelRuleBinding implements ViewBinding {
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

  private ItemPigeonLevelRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull TextView tvBlessMaster,
      @NonNull TextView tvBlessProps, @NonNull TextView tvBlessTime) {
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
  public static ItemPigeonLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens just below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_pigeon_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonLevelRuleBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cb_switch;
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

      return new ItemPigeonLevelRuleBinding((ConstraintLayout) rootView, cbSwitch, tvBlessMaster,
          tvBlessProps, tvBlessTime);
    }
    // For example, if tv_bless_props is absent, the break leaves id at R.id.tv_bless_props and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
