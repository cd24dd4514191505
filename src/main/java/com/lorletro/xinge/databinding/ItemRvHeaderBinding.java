/*
 * Binds the item_rv_header layout, a LinearLayout root with three text views named tvGezhu,
 * tvHuanhao and tvZonghe. inflate creates the layout unattached, adds it to parent when requested,
 * and then calls bind. bind finds the three IDs in order and returns the binding, or throws naming
 * the first absent ID.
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

public final class ItemRvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGezhu;

  @NonNull
  public final TextView tvHuanhao;

  @NonNull
  public final TextView tvZonghe;

  private ItemRvHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGezhu,
      @NonNull TextView tvHuanhao, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.tvGezhu = tvGezhu;
    this.tvHuanhao = tvHuanhao;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the result is this header's root, which bind needs.
    View root = inflater.inflate(R.layout.item_rv_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it set to the view that failed, such as
    // R.id.tv_huanhao when only that view is missing.
    missingId: {
      id = R.id.tv_gezhu;
      TextView tvGezhu = (TextView) rootView.findViewById(id);
      if (tvGezhu == null) {
        break missingId;
      }

      id = R.id.tv_huanhao;
      TextView tvHuanhao = (TextView) rootView.findViewById(id);
      if (tvHuanhao == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = (TextView) rootView.findViewById(id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemRvHeaderBinding((LinearLayout) rootView, tvGezhu, tvHuanhao, tvZonghe);
    }
    // The resource name is looked up only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
