/*
 * Gives typed access to the fragment_single_bet layout, whose top element is itself a refresh
 * layout holding a list. Both inflate overloads end in bind, which finds the list by id and reuses
 * the root as the refresh layout, so only one lookup can fail.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSingleBetBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSingleBet;

  /**
   * Always the same object as rootView, so getRoot and this field return one instance.
   */
  @NonNull
  public final SmartRefreshLayout viewSingleRefresh;

  private FragmentSingleBetBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvSingleBet, @NonNull SmartRefreshLayout viewSingleRefresh) {
    this.rootView = rootView;
    this.rvSingleBet = rvSingleBet;
    this.viewSingleRefresh = viewSingleRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the new root, which it
    // casts, rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleBetBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_single_bet;
      RecyclerView rvSingleBet = rootView.findViewById(id);
      if (rvSingleBet == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout viewSingleRefresh = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout fails with ClassCastException at the cast above,
      // not with the missing-view message.
      return new FragmentSingleBetBinding((SmartRefreshLayout) rootView, rvSingleBet,
          viewSingleRefresh);
    }
    // Only rv_single_bet can be missing here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
