/*
 * Binds the item_official_shelf layout to typed fields. The inflate methods create the view tree
 * and give its root to bind, which casts the root and then looks up four text views by id before
 * constructing the instance. The ConstraintLayout root is exposed both by getRoot and as
 * llGameLayout. A missing text view aborts binding with a NullPointerException naming its resource
 * id.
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

public final class ItemOfficialShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGameDate;

  private ItemOfficialShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGameLayout, @NonNull TextView tvBonus,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFee, @NonNull TextView tvGameDate) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvBonus = tvBonus;
    this.tvCompanyName = tvCompanyName;
    this.tvFee = tvFee;
    this.tvGameDate = tvGameDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind. The parent's only role here is
    // supplying layout params.
    View root = inflater.inflate(R.layout.item_official_shelf, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialShelfBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Unlike the other lookups, the cast comes before any search, so a root that is not a
    // ConstraintLayout throws ClassCastException before any child is checked.
    missingId: {
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      // From here on, id always names the view being searched. With tv_fee absent, for example,
      // binding stops on the third search and reports R.id.tv_fee.
      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_game_date;
      TextView tvGameDate = rootView.findViewById(id);
      if (tvGameDate == null) {
        break missingId;
      }

      // Reached only when all four text views were found, so every field of the instance is
      // non-null.
      return new ItemOfficialShelfBinding((ConstraintLayout) rootView, llGameLayout, tvBonus,
          tvCompanyName, tvFee, tvGameDate);
    }
    // The resource name, not the int value, goes into the message. An id unknown to these
    // resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
