/*
 * Binds the activity_coin_rank_list layout: inflate builds the view tree and hands its root to
 * bind, which looks up four required children by ID, wraps the included head in its own binding,
 * and stores everything in final fields. The root ConstraintLayout is exposed twice, through
 * getRoot and as clRankContent. bind either returns a binding with every field set or throws
 * naming the first view it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityCoinRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root view instead of looking this up, so it can never
   * be missing.
   */
  @NonNull
  public final ConstraintLayout clRankContent;

  @NonNull
  public final RecyclerView rvCoinRankList;

  @NonNull
  public final View vSecurityFundBack;

  /**
   * Binding of the included head layout, built by LayoutCoinRankHeadBinding.bind from the view
   * with ID view_coin_rank_head.
   */
  @NonNull
  public final LayoutCoinRankHeadBinding viewCoinRankHead;

  @NonNull
  public final SmartRefreshLayout viewCoinRankRefresh;

  private ActivityCoinRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankContent, @NonNull RecyclerView rvCoinRankList,
      @NonNull View vSecurityFundBack, @NonNull LayoutCoinRankHeadBinding viewCoinRankHead,
      @NonNull SmartRefreshLayout viewCoinRankRefresh) {
    this.rootView = rootView;
    this.clRankContent = clRankContent;
    this.rvCoinRankList = rvCoinRankList;
    this.vSecurityFundBack = vSecurityFundBack;
    this.viewCoinRankHead = viewCoinRankHead;
    this.viewCoinRankRefresh = viewCoinRankRefresh;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coin_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinRankListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID not found, in the order checked below.
    missingId: {
      ConstraintLayout rootId = (ConstraintLayout) rootView;
      id = R.id.rv_coin_rank_list;
      RecyclerView rvCoinRankList = rootView.findViewById(id);
      if (rvCoinRankList == null) {
        break missingId;
      }

      id = R.id.v_security_fund_back;
      View vSecurityFundBack = rootView.findViewById(id);
      if (vSecurityFundBack == null) {
        break missingId;
      }

      id = R.id.view_coin_rank_head;
      View viewCoinRankHead = rootView.findViewById(id);
      if (viewCoinRankHead == null) {
        break missingId;
      }
      // Any exception from the head binding surfaces before the refresh layout is looked up.
      LayoutCoinRankHeadBinding binding_viewCoinRankHead = LayoutCoinRankHeadBinding.bind(viewCoinRankHead);

      id = R.id.view_coin_rank_refresh;
      SmartRefreshLayout viewCoinRankRefresh = rootView.findViewById(id);
      if (viewCoinRankRefresh == null) {
        break missingId;
      }

      return new ActivityCoinRankListBinding((ConstraintLayout) rootView, rootId, rvCoinRankList,
          vSecurityFundBack, binding_viewCoinRankHead, viewCoinRankRefresh);
    }
    // Example: if the list is found but v_security_fund_back is not, id still holds
    // R.id.v_security_fund_back and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
