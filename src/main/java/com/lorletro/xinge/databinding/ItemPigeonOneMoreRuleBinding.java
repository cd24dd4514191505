/*
 * Holds typed references into the item_pigeon_one_more_rule layout: one check box, three text
 * views and the ConstraintLayout root, which is exposed under a second name. inflate creates the
 * layout, optionally adds it to a parent, and hands it to bind. bind resolves the children in a
 * fixed order and stops at the first ID it cannot find. When that happens it throws a
 * NullPointerException that carries the resource name, and no binding is built.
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

public final class ItemPigeonOneMoreRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * The same object as rootView. bind casts the root itself rather than searching for a child, so
   * this field needs no ID check.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView tvBlessMaster;

  @NonNull
  public final TextView tvBlessProps;

  @NonNull
  public final TextView tvBlessTime;

  private ItemPigeonOneMoreRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull ConstraintLayout constraintlayout,
      @NonNull TextView tvBlessMaster, @NonNull TextView tvBlessProps,
      @NonNull TextView tvBlessTime) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.constraintlayout = constraintlayout;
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
  public static ItemPigeonOneMoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonOneMoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand afterwards, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_pigeon_one_more_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonOneMoreRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The cast happens between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException once cb_switch has been found, before the text views are checked.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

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

      return new ItemPigeonOneMoreRuleBinding((ConstraintLayout) rootView, cbSwitch, constraintlayout,
          tvBlessMaster, tvBlessProps, tvBlessTime);
    }
    // getResourceName turns the numeric id into its readable name, such as one ending in
    // id/tv_bless_time when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
