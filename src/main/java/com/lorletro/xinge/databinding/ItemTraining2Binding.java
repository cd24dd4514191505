/*
 * Binds the item_training2 layout, a ConstraintLayout root with a Guideline, a plain View and six
 * TextViews. Both inflate overloads inflate the tree and delegate to bind. bind checks each child
 * in a fixed order and builds the binding through the private constructor. The first absent id
 * raises a NullPointerException naming it. The root is exposed only through getRoot, with no
 * separate field for it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemTraining2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs a Guideline with this id somewhere under the root.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as View, so any widget class at the line id binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBestNum;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvPigeonSeasonNum;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonRanking;

  private ItemTraining2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View line, @NonNull TextView tvBestNum, @NonNull TextView tvBonus,
      @NonNull TextView tvPigeonMaster, @NonNull TextView tvPigeonSeasonNum,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonRanking) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.line = line;
    this.tvBestNum = tvBestNum;
    this.tvBonus = tvBonus;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvPigeonSeasonNum = tvPigeonSeasonNum;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonRanking = tvSeasonRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraining2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraining2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; addView attaches it when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_training2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraining2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // First missing id wins. With tv_bonus and tv_season_ranking both absent, id holds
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

      id = R.id.tv_best_num;
      TextView tvBestNum = rootView.findViewById(id);
      if (tvBestNum == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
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

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_ranking;
      TextView tvSeasonRanking = rootView.findViewById(id);
      if (tvSeasonRanking == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass, so a wrong root
      // type fails here with ClassCastException.
      return new ItemTraining2Binding((ConstraintLayout) rootView, guideline, line, tvBestNum,
          tvBonus, tvPigeonMaster, tvPigeonSeasonNum, tvSeasonName, tvSeasonRanking);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/tv_season_name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
