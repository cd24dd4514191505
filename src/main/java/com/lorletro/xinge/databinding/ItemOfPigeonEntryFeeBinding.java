/*
 * Binds the item_of_pigeon_entry_fee layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind, which finds each required child by id and gives them to the
 * private constructor. The root is a RelativeLayout and is exposed both by getRoot and as
 * llGameLayout, so the two are the same object. If a child is missing, the lookup stops at that id
 * and throws a NullPointerException naming the resource, so an instance exists only with every
 * field set.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemOfPigeonEntryFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final RelativeLayout llGameLayout;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvPigeonFeathercolor;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonRanking;

  private ItemOfPigeonEntryFeeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSel,
      @NonNull RelativeLayout llGameLayout, @NonNull TextView tvIdnum,
      @NonNull TextView tvPigeonFeathercolor, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonRanking) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.llGameLayout = llGameLayout;
    this.tvIdnum = tvIdnum;
    this.tvPigeonFeathercolor = tvPigeonFeathercolor;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonRanking = tvPigeonRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfPigeonEntryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfPigeonEntryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the parent only supplies layout params
    // here. If it were true, inflate would return the parent instead of the item root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_of_pigeon_entry_fee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfPigeonEntryFeeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its search. For example, with cb_sel present and tv_idnum absent,
    // control leaves after the second search with id equal to R.id.tv_idnum.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = rootView.findViewById(id);
      if (cbSel == null) {
        break missingId;
      }

      // No lookup is done here: llGameLayout is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, which runs only after cb_sel has
      // been found.
      RelativeLayout llGameLayout = (RelativeLayout) rootView;

      id = R.id.tv_idnum;
      // findViewById is generic, so a view with this id but of a type other than TextView fails
      // with ClassCastException at the assignment, not with the missing-view error.
      TextView tvIdnum = rootView.findViewById(id);
      if (tvIdnum == null) {
        break missingId;
      }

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

      id = R.id.tv_pigeon_ranking;
      TextView tvPigeonRanking = rootView.findViewById(id);
      if (tvPigeonRanking == null) {
        break missingId;
      }

      return new ItemOfPigeonEntryFeeBinding((RelativeLayout) rootView, cbSel, llGameLayout,
          tvIdnum, tvPigeonFeathercolor, tvPigeonLoopno, tvPigeonRanking);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
