/*
 * Ties the views of the item_of_all_pigeon layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated view to bind. Both paths end in bind, which looks up each
 * required view by id and builds the immutable holder. If any required child is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemOfAllPigeonBinding implements ViewBinding {
  /**
   * Root card of the layout, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSpecify;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Refers to the same object as the root, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final CardView llGameLayout;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonLoopnoTip;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvPigeonRankTip;

  @NonNull
  public final TextView tvPigeonSeasonNum;

  @NonNull
  public final TextView tvPigeonSpeedTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemOfAllPigeonBinding(@NonNull CardView rootView, @NonNull Button btnSpecify,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull CardView llGameLayout, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonLoopnoTip, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvPigeonRankTip, @NonNull TextView tvPigeonSeasonNum,
      @NonNull TextView tvPigeonSpeedTip) {
    this.rootView = rootView;
    this.btnSpecify = btnSpecify;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.llGameLayout = llGameLayout;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonLoopnoTip = tvPigeonLoopnoTip;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvPigeonRankTip = tvPigeonRankTip;
    this.tvPigeonSeasonNum = tvPigeonSeasonNum;
    this.tvPigeonSpeedTip = tvPigeonSpeedTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAllPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAllPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is always false
    // here. Attaching is done by hand below so that bind receives the layout's own root rather
    // than the parent that an attaching inflate would return. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_of_all_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAllPigeonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so when a check fails and breaks out of this
    // block, id names the first missing view. For example, if iv_play is absent, control leaves
    // after the third lookup and the message names iv_play, even if later views are also missing.
    missingId: {
      id = R.id.btn_specify;
      Button btnSpecify = rootView.findViewById(id);
      if (btnSpecify == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. A root that is not a CardView fails at
      // this point with a ClassCastException, not with the missing-view error.
      CardView llGameLayout = (CardView) rootView;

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

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_rank_tip;
      TextView tvPigeonRankTip = rootView.findViewById(id);
      if (tvPigeonRankTip == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_season_num;
      TextView tvPigeonSeasonNum = rootView.findViewById(id);
      if (tvPigeonSeasonNum == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_speed_tip;
      TextView tvPigeonSpeedTip = rootView.findViewById(id);
      if (tvPigeonSpeedTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null views.
      return new ItemOfAllPigeonBinding((CardView) rootView, btnSpecify, ivIcon, ivPlay,
          llGameLayout, tvPigeonLoopno, tvPigeonLoopnoTip, tvPigeonMaster, tvPigeonRankTip,
          tvPigeonSeasonNum, tvPigeonSpeedTip);
    }
    // getResourceName turns the int id into a readable name, for example
    // "com.lorletro.xinge:id/tv_pigeon_master".
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout lacking a required id fails here, at bind time, with the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
