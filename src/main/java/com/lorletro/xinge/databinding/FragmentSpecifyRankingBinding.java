/*
 * Gives typed access to the fragment_specify_ranking layout: a list, a text view and a refresh
 * layout under a ConstraintLayout root. It has the same fields and lookup ids as
 * FragmentSandTableBinding but inflates a different layout. Either inflate overload ends in bind,
 * which builds the object only after every lookup succeeds.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSpecifyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSingleBet;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewSingleRefresh;

  private FragmentSpecifyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSingleBet, @NonNull TextView tvMarquee,
      @NonNull SmartRefreshLayout viewSingleRefresh) {
    this.rootView = rootView;
    this.rvSingleBet = rvSingleBet;
    this.tvMarquee = tvMarquee;
    this.viewSingleRefresh = viewSingleRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecifyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the view has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecifyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional addView afterwards keeps the inflated root, not
    // parent, as what bind receives, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specify_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecifyRankingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup so that after a break it names the missing view. For
    // example, a layout lacking view_single_refresh fails with that name even though the two
    // earlier views were found.
    missingId: {
      id = R.id.rv_single_bet;
      RecyclerView rvSingleBet = rootView.findViewById(id);
      if (rvSingleBet == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.view_single_refresh;
      SmartRefreshLayout viewSingleRefresh = rootView.findViewById(id);
      if (viewSingleRefresh == null) {
        break missingId;
      }

      return new FragmentSpecifyRankingBinding((ConstraintLayout) rootView, rvSingleBet, tvMarquee,
          viewSingleRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
