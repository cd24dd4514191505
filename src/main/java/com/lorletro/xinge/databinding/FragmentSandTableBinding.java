/*
 * Gives typed access to the views of the fragment_sand_table layout: a list, a text view and a
 * refresh layout, held in final fields. Both inflate overloads end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves every child by id before the constructor
 * runs, so a returned instance never holds a null field.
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

public final class FragmentSandTableBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one,
   * or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSingleBet;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewSingleRefresh;

  private FragmentSandTableBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSandTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSandTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind gets the new root
    // rather than the parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_sand_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSandTableBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view. For example,
    // a layout without tv_marquee leaves id at R.id.tv_marquee for the message below.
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

      return new FragmentSandTableBinding((ConstraintLayout) rootView, rvSingleBet, tvMarquee,
          viewSingleRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
