/*
 * Holds direct references to the views of the item_training layout, a CardView with a guideline, a
 * plain view and six text views, so callers read them as fields instead of searching the tree each
 * time. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by id, stops at the first one not found, and only then builds the object. Every field is
 * set once in the private constructor, so a binding never changes which views it points to.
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

public final class ItemTrainingBinding implements ViewBinding {
  /**
   * Layout root that bind receives. bind casts it to CardView, so a root of another type makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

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

  private ItemTrainingBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the inflated root takes no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params while the root
    // stays detached. The addView below attaches it only on request, and a request to attach needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves the labeled block through break, which reaches the
    // throw below with id still naming that view. For example, if tv_bonus is absent, the three
    // earlier lookups succeed, id holds R.id.tv_bonus, and no binding is built.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_best_num;
      TextView tvBestNum = (TextView) rootView.findViewById(id);
      if (tvBestNum == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = (TextView) rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = (TextView) rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_season_num;
      TextView tvPigeonSeasonNum = (TextView) rootView.findViewById(id);
      if (tvPigeonSeasonNum == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_ranking;
      TextView tvSeasonRanking = (TextView) rootView.findViewById(id);
      if (tvSeasonRanking == null) {
        break missingId;
      }

      return new ItemTrainingBinding((CardView) rootView, guideline, line, tvBestNum, tvBonus,
          tvPigeonMaster, tvPigeonSeasonNum, tvSeasonName, tvSeasonRanking);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
