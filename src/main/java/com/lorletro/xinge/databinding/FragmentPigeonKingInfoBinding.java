/*
 * Binds the fragment_pigeon_king_info layout to typed fields: an image, a SmartRefreshLayout, a
 * RecyclerView and four TextViews under a LinearLayout root. The inflate overloads create the view
 * tree and delegate to bind, which looks up the seven children in a fixed order. bind stops at the
 * first null lookup and throws, so a returned binding always has every field filled. A root that
 * is not a LinearLayout fails with ClassCastException in the final cast.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentPigeonKingInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaiming;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGezhu;

  @NonNull
  public final TextView tvGongneng;

  @NonNull
  public final TextView tvHuanhao;

  @NonNull
  public final TextView tvPaiming;

  private FragmentPigeonKingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaiming, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvGezhu, @NonNull TextView tvGongneng,
      @NonNull TextView tvHuanhao, @NonNull TextView tvPaiming) {
    this.rootView = rootView;
    this.ivPaiming = ivPaiming;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvGezhu = tvGezhu;
    this.tvGongneng = tvGongneng;
    this.tvHuanhao = tvHuanhao;
    this.tvPaiming = tvPaiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPigeonKingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigeonKingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view; the optional addView below does the attach, and it fails if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_pigeon_king_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigeonKingInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block carries the ID of the
    // view that was not found to the error path.
    missingId: {
      id = R.id.iv_paiming;
      ImageView ivPaiming = rootView.findViewById(id);
      if (ivPaiming == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Each of the four TextView lookups follows the same pattern; if tv_gezhu is absent, the
      // lookups after it are never run.
      id = R.id.tv_gezhu;
      TextView tvGezhu = rootView.findViewById(id);
      if (tvGezhu == null) {
        break missingId;
      }

      id = R.id.tv_gongneng;
      TextView tvGongneng = rootView.findViewById(id);
      if (tvGongneng == null) {
        break missingId;
      }

      id = R.id.tv_huanhao;
      TextView tvHuanhao = rootView.findViewById(id);
      if (tvHuanhao == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = rootView.findViewById(id);
      if (tvPaiming == null) {
        break missingId;
      }

      return new FragmentPigeonKingInfoBinding((LinearLayout) rootView, ivPaiming, refreshLayout,
          rvList, tvGezhu, tvGongneng, tvHuanhao, tvPaiming);
    }
    // Reached only through a break; getResourceName gives the readable name, such as an entry
    // ending in id/tv_paiming, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
