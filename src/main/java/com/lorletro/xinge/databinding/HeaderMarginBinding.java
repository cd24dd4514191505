/*
 * Gives typed access to the header_margin layout: a RelativeLayout root and two TextViews. inflate
 * creates the view tree and hands it to bind. bind finds both text views by id and either returns
 * a complete binding or throws an exception naming the first absent id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class HeaderMarginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChecktype;

  @NonNull
  public final TextView tvPigeonmaster;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private HeaderMarginBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChecktype,
      @NonNull TextView tvPigeonmaster) {
    this.rootView = rootView;
    this.tvChecktype = tvChecktype;
    this.tvPigeonmaster = tvPigeonmaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout root. Attachment happens
    // below only when requested.
    View root = inflater.inflate(R.layout.header_margin, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMarginBinding bind(@NonNull View rootView) {
    // Holds tv_checktype or tv_pigeonmaster, whichever was tried last. After a break it is the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_checktype;
      TextView tvChecktype = rootView.findViewById(id);
      if (tvChecktype == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      // If the view given to bind is not a RelativeLayout, this cast throws ClassCastException.
      return new HeaderMarginBinding((RelativeLayout) rootView, tvChecktype, tvPigeonmaster);
    }
    // Example: if tv_checktype exists but tv_pigeonmaster does not, id is R.id.tv_pigeonmaster
    // here, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
