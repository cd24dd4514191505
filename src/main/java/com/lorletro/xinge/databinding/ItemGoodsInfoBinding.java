/*
 * Gives typed access to the item_goods_info layout: an icon image, three text views and a
 * RelativeLayout root. Both inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and hand the root to bind. bind finds the four children by ID in order and returns a
 * holder of final fields only when all are present. Otherwise it throws with the first missing
 * ID's resource name.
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

public final class ItemGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemGoodsInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsIcon,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Because the view is not attached here,
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in order: iv_goods_icon, tv_goods_amount, tv_goods_name, then
      // tv_goods_num. Each stores its ID in id before searching.
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every child is found, so a root of another
      // type fails here.
      return new ItemGoodsInfoBinding((RelativeLayout) rootView, ivGoodsIcon, tvGoodsAmount,
          tvGoodsName, tvGoodsNum);
    }
    // Only a break reaches this line. If tv_goods_amount is missing, the message names it and the
    // name and num lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
