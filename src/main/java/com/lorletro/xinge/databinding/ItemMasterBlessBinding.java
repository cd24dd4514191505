/*
 * Binds the item_master_bless layout, a ConstraintLayout root with three TextViews and one
 * ImageView, to final public fields. The inflate overloads build the view tree and delegate to
 * bind, which resolves the four children by id and constructs the binding only when none is
 * missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMasterBlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlessMaster;

  @NonNull
  public final TextView tvBlessProps;

  @NonNull
  public final TextView tvBlessTime;

  /**
   * tvPropsImg is an ImageView, looked up under R.id.tv_props_img.
   */
  @NonNull
  public final ImageView tvPropsImg;

  private ItemMasterBlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBlessMaster, @NonNull TextView tvBlessProps,
      @NonNull TextView tvBlessTime, @NonNull ImageView tvPropsImg) {
    this.rootView = rootView;
    this.tvBlessMaster = tvBlessMaster;
    this.tvBlessProps = tvBlessProps;
    this.tvBlessTime = tvBlessTime;
    this.tvPropsImg = tvPropsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterBlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. addView runs after inflation when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemMasterBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_bless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the first failed lookup ends the
   * block. With tv_bless_time missing, the first two views are found and the message names
   * tv_bless_time. A root that is not a ConstraintLayout makes the cast throw ClassCastException.
   */
  @NonNull
  public static ItemMasterBlessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_bless_master;
      TextView tvBlessMaster = rootView.findViewById(id);
      if (tvBlessMaster == null) {
        break missingId;
      }

      id = R.id.tv_bless_props;
      TextView tvBlessProps = rootView.findViewById(id);
      if (tvBlessProps == null) {
        break missingId;
      }

      id = R.id.tv_bless_time;
      TextView tvBlessTime = rootView.findViewById(id);
      if (tvBlessTime == null) {
        break missingId;
      }

      id = R.id.tv_props_img;
      ImageView tvPropsImg = rootView.findViewById(id);
      if (tvPropsImg == null) {
        break missingId;
      }

      return new ItemMasterBlessBinding((ConstraintLayout) rootView, tvBlessMaster, tvBlessProps,
          tvBlessTime, tvPropsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
