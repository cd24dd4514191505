/*
 * Binds the item_match_sponsor layout, whose root is a CardView holding a check box, a
 * ShapeableImageView and a text view. inflate creates the tree, and bind resolves the three
 * children in order. bind constructs the holder only if each child is present; otherwise it throws
 * with the missing identifier's resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemMatchSponsorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeableImageView rivImg;

  @NonNull
  public final TextView tvSponsor;

  private ItemMatchSponsorBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull ShapeableImageView rivImg, @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rivImg = rivImg;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView branch is the single place the card is
    // attached.
    View root = inflater.inflate(R.layout.item_match_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSponsorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With checkbox found but riv_img absent, the break leaves id at R.id.riv_img, and that name
    // appears in the exception.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.riv_img;
      ShapeableImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      // The root is cast to CardView only after the lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemMatchSponsorBinding((CardView) rootView, checkbox, rivImg, tvSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
