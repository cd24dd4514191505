/*
 * Binds the item_tab_pigeon layout, a CardView root holding a Guideline, a plain View and three
 * TextViews. The inflate overloads create the tree and delegate to bind. bind confirms each child
 * in order and only then calls the private constructor. The first missing id stops it with a
 * NullPointerException naming that id.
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

public final class ItemTabPigeonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as View, so whatever widget sits at the line id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Holds the root CardView itself, the same instance getRoot returns.
   */
  @NonNull
  public final CardView llGameLayout;

  @NonNull
  public final TextView tvFeatherColor;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonLoopnoTip;

  private ItemTabPigeonBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull View line, @NonNull CardView llGameLayout, @NonNull TextView tvFeatherColor,
      @NonNull TextView tvPigeonLoopno, @NonNull TextView tvPigeonLoopnoTip) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.line = line;
    this.llGameLayout = llGameLayout;
    this.tvFeatherColor = tvFeatherColor;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonLoopnoTip = tvPigeonLoopnoTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes yield no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; a non-null parent only supplies LayoutParams, and the addView
    // call attaches it when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tab_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPigeonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If guideline and tv_feather_color are both absent, id still holds R.id.guideline at the
    // break, so only guideline is named.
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

      // Cast after the guideline and line lookups: those absences are reported first, and a
      // non-CardView root fails later with ClassCastException.
      CardView llGameLayout = (CardView) rootView;

      id = R.id.tv_feather_color;
      TextView tvFeatherColor = rootView.findViewById(id);
      if (tvFeatherColor == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno_tip;
      TextView tvPigeonLoopnoTip = rootView.findViewById(id);
      if (tvPigeonLoopnoTip == null) {
        break missingId;
      }

      return new ItemTabPigeonBinding((CardView) rootView, guideline, line, llGameLayout,
          tvFeatherColor, tvPigeonLoopno, tvPigeonLoopnoTip);
    }
    // Converts the int id into a name ending in, say, id/tv_pigeon_loopno for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
