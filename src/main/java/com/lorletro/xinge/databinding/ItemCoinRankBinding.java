/*
 * Wraps the item_coin_rank layout, a LinearLayout root with one ShapeableImageView and three
 * TextViews, and exposes the children as final fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws. getRoot returns the same view that bind received.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemCoinRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCoinRankAvatar;

  @NonNull
  public final TextView tvCoinRankAmount;

  @NonNull
  public final TextView tvCoinRankNickname;

  @NonNull
  public final TextView tvCoinRankNo;

  private ItemCoinRankBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCoinRankAvatar, @NonNull TextView tvCoinRankAmount,
      @NonNull TextView tvCoinRankNickname, @NonNull TextView tvCoinRankNo) {
    this.rootView = rootView;
    this.ivCoinRankAvatar = ivCoinRankAvatar;
    this.tvCoinRankAmount = tvCoinRankAmount;
    this.tvCoinRankNickname = tvCoinRankNickname;
    this.tvCoinRankNo = tvCoinRankNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent, and bind gets the right view; the parent only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if tv_coin_rank_nickname is absent, the avatar and amount lookups
    // succeed and id ends as R.id.tv_coin_rank_nickname.
    missingId: {
      id = R.id.iv_coin_rank_avatar;
      ShapeableImageView ivCoinRankAvatar = rootView.findViewById(id);
      if (ivCoinRankAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank_amount;
      TextView tvCoinRankAmount = rootView.findViewById(id);
      if (tvCoinRankAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank_nickname;
      TextView tvCoinRankNickname = rootView.findViewById(id);
      if (tvCoinRankNickname == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank_no;
      TextView tvCoinRankNo = rootView.findViewById(id);
      if (tvCoinRankNo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four children have been found.
      return new ItemCoinRankBinding((LinearLayout) rootView, ivCoinRankAvatar, tvCoinRankAmount,
          tvCoinRankNickname, tvCoinRankNo);
    }
    // Reached only through a break. The id is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
