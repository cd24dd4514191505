/*
 * Binds the item_of_pigeon layout's two text views to fields, with its LinearLayout root exposed
 * both through getRoot and as llGameLayout. Inflation passes into bind, which casts the root,
 * checks the two required children and throws naming the first one missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemOfPigeonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; bind casts it rather than looking it up.
   */
  @NonNull
  public final LinearLayout llGameLayout;

  @NonNull
  public final TextView tvPigeonFeathercolor;

  @NonNull
  public final TextView tvPigeonLoopno;

  /**
   * Only bind constructs this, once both text views are found.
   */
  private ItemOfPigeonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGameLayout,
      @NonNull TextView tvPigeonFeathercolor, @NonNull TextView tvPigeonLoopno) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvPigeonFeathercolor = tvPigeonFeathercolor;
    this.tvPigeonLoopno = tvPigeonLoopno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind receives the layout root. A true attachToParent
    // adds the root afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_of_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfPigeonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException first.
      LinearLayout llGameLayout = (LinearLayout) rootView;

      id = R.id.tv_pigeon_feathercolor;
      TextView tvPigeonFeathercolor = rootView.findViewById(id);
      if (tvPigeonFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      return new ItemOfPigeonBinding((LinearLayout) rootView, llGameLayout, tvPigeonFeathercolor,
          tvPigeonLoopno);
    }
    // If tv_pigeon_feathercolor is missing, id still equals its value, and tv_pigeon_loopno is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
