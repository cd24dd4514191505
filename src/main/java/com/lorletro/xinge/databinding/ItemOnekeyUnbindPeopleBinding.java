/*
 * Binds the item_onekey_unbind_people layout to typed fields. The inflate methods build the view
 * tree and hand its root to bind, which looks up six children by id in order, then casts the root
 * to LinearLayout and builds the instance. No child field aliases the root, which is reachable
 * only through getRoot. A child that cannot be found makes bind throw a NullPointerException
 * naming that id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemOnekeyUnbindPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  private ItemOnekeyUnbindPeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
      @NonNull ShapeableImageView ivLogo, @NonNull View line, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonState = tvSeasonState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnekeyUnbindPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeyUnbindPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root. Passing true would return the parent,
    // and bind would search it instead.
    View root = inflater.inflate(R.layout.item_onekey_unbind_people, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeyUnbindPeopleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Six searches run in a fixed order, and the first absent view stops the rest. For example, if
    // only tv_season_name is missing, five searches run and id ends as R.id.tv_season_name.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = rootView.findViewById(id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A view with this id that is not a ShapeableImageView throws ClassCastException at this
      // generic assignment rather than the missing-view error.
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any view type carrying this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout throws
      // ClassCastException even when all children exist.
      return new ItemOnekeyUnbindPeopleBinding((LinearLayout) rootView, cbSel, ivLogo, line,
          tvPigeonmaster, tvSeasonName, tvSeasonState);
    }
    // getResourceName gives the package:type/entry name, and throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
