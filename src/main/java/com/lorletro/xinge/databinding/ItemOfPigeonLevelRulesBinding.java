/*
 * Binds the item_of_pigeon_level_rules layout to typed fields. The inflate methods inflate the
 * layout and hand the root to bind, which checks the required children in turn and then builds the
 * instance. llGameLayout is the RelativeLayout root itself, so it and getRoot return the same
 * object. A missing child ends in a NullPointerException that names the id that was not found.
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

public final class ItemOfPigeonLevelRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final RelativeLayout llGameLayout;

  @NonNull
  public final TextView tvPigeonFeathercolor;

  @NonNull
  public final TextView tvPigeonLoopno;

  private ItemOfPigeonLevelRulesBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSel,
      @NonNull RelativeLayout llGameLayout, @NonNull TextView tvPigeonFeathercolor,
      @NonNull TextView tvPigeonLoopno) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.llGameLayout = llGameLayout;
    this.tvPigeonFeathercolor = tvPigeonFeathercolor;
    this.tvPigeonLoopno = tvPigeonLoopno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfPigeonLevelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfPigeonLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the item root, not the parent. The parent, if
    // any, only provides layout params until the addView below.
    View root = inflater.inflate(R.layout.item_of_pigeon_level_rules, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attaching with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfPigeonLevelRulesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break leaves id set to the view just searched. If tv_pigeon_loopno alone is absent, id
    // ends as R.id.tv_pigeon_loopno after three searches.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = rootView.findViewById(id);
      if (cbSel == null) {
        break missingId;
      }

      // The root doubles as llGameLayout. Casting a root of another type throws
      // ClassCastException, and this happens only once cb_sel has been found.
      RelativeLayout llGameLayout = (RelativeLayout) rootView;

      id = R.id.tv_pigeon_feathercolor;
      TextView tvPigeonFeathercolor = rootView.findViewById(id);
      if (tvPigeonFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      return new ItemOfPigeonLevelRulesBinding((RelativeLayout) rootView, cbSel, llGameLayout,
          tvPigeonFeathercolor, tvPigeonLoopno);
    }
    // The message carries the resource name of the missing id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
