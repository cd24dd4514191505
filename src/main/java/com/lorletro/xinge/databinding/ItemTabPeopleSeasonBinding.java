/*
 * Binds the item_tab_people_season layout, rooted in a CardView, to a Guideline, a plain View and
 * nine TextViews. Each inflate overload inflates the tree and hands it to bind. bind finds the
 * eleven required children in a fixed order and constructs the binding only when all exist. The
 * first absent id ends the search with a NullPointerException naming it. The fields are final and
 * assigned once, so a binding never switches to another tree.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemTabPeopleSeasonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper; bind only requires that a Guideline with this id exists somewhere
   * under the root.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as View, so any widget class placed at the line id binds without a cast failure.
   */
  @NonNull
  public final View line;

  /**
   * Refers to the root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView llGameLayout;

  @NonNull
  public final TextView tvBestNum;

  @NonNull
  public final TextView tvBestNumTip;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvFeatherColor;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonLoopnoTip;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvPigeonSeasonNum;

  private ItemTabPeopleSeasonBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull View line, @NonNull CardView llGameLayout, @NonNull TextView tvBestNum,
      @NonNull TextView tvBestNumTip, @NonNull TextView tvBonus, @NonNull TextView tvBonusTip,
      @NonNull TextView tvFeatherColor, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonLoopnoTip, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvPigeonSeasonNum) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.line = line;
    this.llGameLayout = llGameLayout;
    this.tvBestNum = tvBestNum;
    this.tvBestNumTip = tvBestNumTip;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvFeatherColor = tvFeatherColor;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonLoopnoTip = tvPigeonLoopnoTip;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvPigeonSeasonNum = tvPigeonSeasonNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPeopleSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPeopleSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; when attachToParent is true,
    // the addView call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tab_people_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPeopleSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides what is reported. With tv_bonus and tv_pigeon_season_num both absent, id holds
    // R.id.tv_bonus at the break, because that lookup runs earlier.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast runs after the guideline and line lookups, so those missing ids are reported
      // before a non-CardView root raises ClassCastException.
      CardView llGameLayout = (CardView) rootView;

      id = R.id.tv_best_num;
      TextView tvBestNum = rootView.findViewById(id);
      if (tvBestNum == null) {
        break missingId;
      }

      id = R.id.tv_best_num_tip;
      TextView tvBestNumTip = rootView.findViewById(id);
      if (tvBestNumTip == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_tip;
      TextView tvBonusTip = rootView.findViewById(id);
      if (tvBonusTip == null) {
        break missingId;
      }

      id = R.id.tv_feather_color;
      TextView tvFeatherColor = rootView.findViewById(id);
      if (tvFeatherColor == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno_tip;
      TextView tvPigeonLoopnoTip = rootView.findViewById(id);
      if (tvPigeonLoopnoTip == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_season_num;
      TextView tvPigeonSeasonNum = rootView.findViewById(id);
      if (tvPigeonSeasonNum == null) {
        break missingId;
      }

      return new ItemTabPeopleSeasonBinding((CardView) rootView, guideline, line, llGameLayout,
          tvBestNum, tvBestNumTip, tvBonus, tvBonusTip, tvFeatherColor, tvPigeonLoopno,
          tvPigeonLoopnoTip, tvPigeonMaster, tvPigeonSeasonNum);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tv_best_num_tip, so the message shows which XML id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
