/*
 * Binds the item_organizers_wuhu layout to a holder with an ImageView and three TextViews:
 * tv_address, tv_name and tv_renshu. The holder sits under a RelativeLayout root. inflate creates
 * the tree and hands it to bind. bind resolves every child by ID in field order before building
 * the holder. The first child not found ends binding with a NullPointerException that names its
 * ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemOrganizersWuhuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenshu;

  private ItemOrganizersWuhuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRenshu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRenshu = tvRenshu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizersWuhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizersWuhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind needs;
    // adding it to parent afterwards gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.item_organizers_wuhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizersWuhuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_icon, tv_address, tv_name, tv_renshu and id is set before each one; e.g. if
    // the first two are found but tv_name is absent, the break leaves id at R.id.tv_name and
    // tv_renshu is never looked up.
    missingId: {
      id = R.id.iv_icon;
      // The lookup's generic return is cast to ImageView here, so a view with this ID but an
      // incompatible type fails with ClassCastException rather than the missing-ID error.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renshu;
      TextView tvRenshu = rootView.findViewById(id);
      if (tvRenshu == null) {
        break missingId;
      }

      // All four children were found; the root cast requires the layout's top-level view to be a
      // RelativeLayout.
      return new ItemOrganizersWuhuBinding((RelativeLayout) rootView, ivIcon, tvAddress, tvName,
          tvRenshu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
