package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * Binding for item_list1: a LinearLayout root, also exposed as llRoot, with an ImageView and three
 * TextViews.
 */
public final class ItemList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGezhu;

  @NonNull
  public final TextView tvJiangjin;

  @NonNull
  public final TextView tvMingci;

  private ItemList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvGezhu, @NonNull TextView tvJiangjin,
      @NonNull TextView tvMingci) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvGezhu = tvGezhu;
    this.tvJiangjin = tvJiangjin;
    this.tvMingci = tvMingci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemList1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, because the inflater cannot build layout
    // params without one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. addView throws if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemList1Binding}.
   *
   * @param rootView The view with which to bind the new {@link ItemList1Binding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemList1Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in field order, and the first missing one is named in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is the root itself. The cast runs after the iv_icon check, so a missing iv_icon is
      // reported before a wrong root type would be.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_gezhu;
      TextView tvGezhu = rootView.findViewById(id);
      if (tvGezhu == null) {
        break missingId;
      }

      id = R.id.tv_jiangjin;
      TextView tvJiangjin = rootView.findViewById(id);
      if (tvJiangjin == null) {
        break missingId;
      }

      id = R.id.tv_mingci;
      TextView tvMingci = rootView.findViewById(id);
      if (tvMingci == null) {
        break missingId;
      }

      // llRoot and the first argument are the same object. A caller changing one changes the
      // other.
      return new ItemList1Binding((LinearLayout) rootView, ivIcon, llRoot, tvGezhu, tvJiangjin,
          tvMingci);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
