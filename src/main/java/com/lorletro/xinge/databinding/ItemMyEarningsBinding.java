/*
 * Keeps typed references to the root and three text views of the item_my_earnings layout. Each
 * inflate overload builds the tree and passes it to bind. bind checks the three text ids in order
 * and only then builds the holder, throwing with the first missing id otherwise.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself in bind, so it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvGameDate;

  @NonNull
  public final TextView tvSeasonName;

  private ItemMyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGameLayout, @NonNull TextView tvBonus,
      @NonNull TextView tvGameDate, @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvBonus = tvBonus;
    this.tvGameDate = tvGameDate;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation. A caller passing attachToParent true must also
    // pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEarningsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any text view is checked.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_game_date;
      TextView tvGameDate = rootView.findViewById(id);
      if (tvGameDate == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      return new ItemMyEarningsBinding((ConstraintLayout) rootView, llGameLayout, tvBonus,
          tvGameDate, tvSeasonName);
    }
    // With tv_bonus found and tv_game_date missing, id holds R.id.tv_game_date, and that name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
