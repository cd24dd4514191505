/*
 * Collects typed, final references to the thirteen required views of the
 * activity_group_more_award_details layout. Either inflate method inflates that layout and hands
 * the detached root to bind, which can also be called on any root inflated elsewhere. bind looks
 * the views up one by one in a fixed order and calls the private constructor only when all of them
 * were found, so every public field of a built instance is non-null. The fields are final and set
 * once, so a binding keeps pointing at the same views for its whole life.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityGroupMoreAwardDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; held as a LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaiming;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rvBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView tvCountCollection;

  @NonNull
  public final TextView tvFensuzonghe;

  @NonNull
  public final TextView tvGezhu;

  @NonNull
  public final TextView tvGongneng;

  @NonNull
  public final TextView tvHuanhao;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvPrompt;

  private ActivityGroupMoreAwardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaiming, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rvBack,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout toobar,
      @NonNull TextView tvCountCollection, @NonNull TextView tvFensuzonghe,
      @NonNull TextView tvGezhu, @NonNull TextView tvGongneng, @NonNull TextView tvHuanhao,
      @NonNull TextView tvPaiming, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivPaiming = ivPaiming;
    this.refreshLayout = refreshLayout;
    this.rlCollection = rlCollection;
    this.rvBack = rvBack;
    this.rvList = rvList;
    this.toobar = toobar;
    this.tvCountCollection = tvCountCollection;
    this.tvFensuzonghe = tvFensuzonghe;
    this.tvGezhu = tvGezhu;
    this.tvGongneng = tvGongneng;
    this.tvHuanhao = tvHuanhao;
    this.tvPaiming = tvPaiming;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMoreAwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMoreAwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself; passing the
    // parent still lets the root's layout params be generated for that parent type.
    View root = inflater.inflate(R.layout.activity_group_more_award_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent has to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMoreAwardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so at any break it holds the id that was just not
    // found; with tv_gezhu absent, for example, the eight lookups before it succeed, id equals
    // R.id.tv_gezhu, and later views are never searched.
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

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rv_back;
      RelativeLayout rvBack = rootView.findViewById(id);
      if (rvBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toobar;
      RelativeLayout toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_count_collection;
      TextView tvCountCollection = rootView.findViewById(id);
      if (tvCountCollection == null) {
        break missingId;
      }

      id = R.id.tv_fensuzonghe;
      TextView tvFensuzonghe = rootView.findViewById(id);
      if (tvFensuzonghe == null) {
        break missingId;
      }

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

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast needs the root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new ActivityGroupMoreAwardDetailsBinding((LinearLayout) rootView, ivPaiming,
          refreshLayout, rlCollection, rvBack, rvList, toobar, tvCountCollection, tvFensuzonghe,
          tvGezhu, tvGongneng, tvHuanhao, tvPaiming, tvPrompt);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which the @NonNull return type
    // rules out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
