/*
 * Binds the item_all_group layout, whose RelativeLayout root is exposed both by getRoot and as
 * llGameLayout, together with one required text view. The inflate overloads create the layout and
 * hand its root to bind, which makes the single id lookup and throws if it fails.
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

public final class ItemAllGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llGameLayout;

  @NonNull
  public final TextView tvPigeonGroup;

  private ItemAllGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llGameLayout, @NonNull TextView tvPigeonGroup) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvPigeonGroup = tvPigeonGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, and the parent only shapes
    // its layout params. Attaching happens below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // llGameLayout is the root itself, so it is cast rather than looked up and can never trigger
      // the break. A root of another type fails here with ClassCastException.
      RelativeLayout llGameLayout = (RelativeLayout) rootView;

      id = R.id.tv_pigeon_group;
      TextView tvPigeonGroup = rootView.findViewById(id);
      if (tvPigeonGroup == null) {
        break missingId;
      }

      return new ItemAllGroupBinding((RelativeLayout) rootView, llGameLayout, tvPigeonGroup);
    }
    // id can only be R.id.tv_pigeon_group here, because that is the one lookup able to break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
