/*
 * Holds typed references to the activity_online_auction layout: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView, three TextViews, a plain View and a SmartRefreshLayout. inflate
 * builds the hierarchy and passes its root to bind. bind looks up the seven children by id in
 * field order, stops at the first one absent and otherwise constructs the object. The fields are
 * final and set once, so screen code reads them without further lookups or casts.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityOnlineAuctionBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return that type instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAuctionBar;

  @NonNull
  public final RecyclerView rvAuctionList;

  @NonNull
  public final TextView tvAuctionPageBack;

  @NonNull
  public final TextView tvAuctionPageGo;

  /**
   * Declared as plain View, so any view class under v_auction_back satisfies bind.
   */
  @NonNull
  public final View vAuctionBack;

  /**
   * Typed as TextView despite its prefix; the layout's v_auction_rank view must be a TextView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vAuctionRank;

  /**
   * The view with id view_auction_refresh must be a SmartRefreshLayout or subclass for bind to
   * succeed.
   */
  @NonNull
  public final SmartRefreshLayout viewAuctionRefresh;

  /**
   * Four arguments share the TextView type, so swapping them in bind's call would compile yet wire
   * fields to the wrong views.
   */
  private ActivityOnlineAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAuctionBar, @NonNull RecyclerView rvAuctionList,
      @NonNull TextView tvAuctionPageBack, @NonNull TextView tvAuctionPageGo,
      @NonNull View vAuctionBack, @NonNull TextView vAuctionRank,
      @NonNull SmartRefreshLayout viewAuctionRefresh) {
    this.rootView = rootView;
    this.llAuctionBar = llAuctionBar;
    this.rvAuctionList = rvAuctionList;
    this.tvAuctionPageBack = tvAuctionPageBack;
    this.tvAuctionPageGo = tvAuctionPageGo;
    this.vAuctionBack = vAuctionBack;
    this.vAuctionRank = vAuctionRank;
    this.viewAuctionRefresh = viewAuctionRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives matching layout parameters without
    // attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_online_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineAuctionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Field order decides which id is reported: with ll_auction_bar and rv_auction_list both
      // absent, the message names ll_auction_bar.
      LinearLayout llAuctionBar = rootView.findViewById(R.id.ll_auction_bar);
      if (llAuctionBar == null) {
        id = R.id.ll_auction_bar;
        break missingId;
      }

      RecyclerView rvAuctionList = rootView.findViewById(R.id.rv_auction_list);
      if (rvAuctionList == null) {
        id = R.id.rv_auction_list;
        break missingId;
      }

      TextView tvAuctionPageBack = rootView.findViewById(R.id.tv_auction_page_back);
      if (tvAuctionPageBack == null) {
        id = R.id.tv_auction_page_back;
        break missingId;
      }

      TextView tvAuctionPageGo = rootView.findViewById(R.id.tv_auction_page_go);
      if (tvAuctionPageGo == null) {
        id = R.id.tv_auction_page_go;
        break missingId;
      }

      View vAuctionBack = rootView.findViewById(R.id.v_auction_back);
      if (vAuctionBack == null) {
        id = R.id.v_auction_back;
        break missingId;
      }

      TextView vAuctionRank = rootView.findViewById(R.id.v_auction_rank);
      if (vAuctionRank == null) {
        id = R.id.v_auction_rank;
        break missingId;
      }

      SmartRefreshLayout viewAuctionRefresh = rootView.findViewById(R.id.view_auction_refresh);
      if (viewAuctionRefresh == null) {
        id = R.id.view_auction_refresh;
        break missingId;
      }

      // Reached only once all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityOnlineAuctionBinding((ConstraintLayout) rootView, llAuctionBar,
          rvAuctionList, tvAuctionPageBack, tvAuctionPageGo, vAuctionBack, vAuctionRank,
          viewAuctionRefresh);
    }
    // Reached only via a break that stored the first missing id; getResourceName gives its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
