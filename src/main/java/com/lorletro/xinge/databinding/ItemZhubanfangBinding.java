/*
 * Collects the views of the item_zhubanfang layout, a RelativeLayout root with two image views,
 * three RelativeLayout containers and four text views, into one object whose fields never change.
 * inflate inflates the layout, attaches it to the parent only when asked, and then calls bind.
 * bind searches the root's tree for each of the nine ids in turn. It either builds the binding
 * with all of them or throws for the first one that is absent. The root itself is kept separately
 * and returned by getRoot.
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

public final class ItemZhubanfangBinding implements ViewBinding {
  /**
   * Root passed to bind. It is not looked up by id, only cast, so it may carry any id or none.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rvLeft;

  @NonNull
  public final RelativeLayout rvRenshu;

  @NonNull
  public final RelativeLayout rvYanjing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvShijian;

  /**
   * Private, so every instance comes from bind, which has already checked every argument for null.
   */
  private ItemZhubanfangBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rvLeft, @NonNull RelativeLayout rvRenshu,
      @NonNull RelativeLayout rvYanjing, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvRenshu, @NonNull TextView tvShijian) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.rvLeft = rvLeft;
    this.rvRenshu = rvRenshu;
    this.rvYanjing = rvYanjing;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRenshu = tvRenshu;
    this.tvShijian = tvShijian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhubanfangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhubanfangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the root detached even when a parent is given. The parent
    // still decides which layout params are generated for the root.
    View root = inflater.inflate(R.layout.item_zhubanfang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhubanfangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of lookups matters only for the error. With both iv_vip and tv_name missing, the
    // break happens at iv_vip, the second lookup, and the message names only iv_vip.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_left;
      // findViewById also returns views of other types that share this id. Such a view makes this
      // cast throw ClassCastException instead of reaching the missing-view message.
      RelativeLayout rvLeft = (RelativeLayout) rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_renshu;
      RelativeLayout rvRenshu = (RelativeLayout) rootView.findViewById(id);
      if (rvRenshu == null) {
        break missingId;
      }

      id = R.id.rv_yanjing;
      RelativeLayout rvYanjing = (RelativeLayout) rootView.findViewById(id);
      if (rvYanjing == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renshu;
      TextView tvRenshu = (TextView) rootView.findViewById(id);
      if (tvRenshu == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = (TextView) rootView.findViewById(id);
      if (tvShijian == null) {
        break missingId;
      }

      return new ItemZhubanfangBinding((RelativeLayout) rootView, ivIcon, ivVip, rvLeft, rvRenshu,
          rvYanjing, tvAddress, tvName, tvRenshu, tvShijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
