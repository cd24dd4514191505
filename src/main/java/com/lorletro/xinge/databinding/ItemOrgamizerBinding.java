/*
 * Wraps the item_orgamizer layout so callers reach its root RelativeLayout, one ShapeableImageView
 * and two TextViews through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by ID
 * and builds the holder. It can also be called directly on a view tree that is already inflated.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemOrgamizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSponsor;

  private ItemOrgamizerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvSeasonName,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSeasonName = tvSeasonName;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgamizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgamizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the root itself comes back rather than
    // the parent, while a non-null parent still supplies layout params; the root is then added by
    // hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_orgamizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgamizerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, and lookups stop at the first miss, so after a
    // break id names the missing child; e.g. if iv_icon is found but tv_season_name is not, id
    // holds R.id.tv_season_name and the exception names that resource.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemOrgamizerBinding((RelativeLayout) rootView, ivIcon, tvSeasonName, tvSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
