/*
 * Binds the fragment_of_margin layout to a holder for seven child views: a button, a top block, a
 * list, three text views and a refresh layout. Both inflate overloads funnel into bind. bind
 * resolves each child by ID and constructs the holder only when none is missing. The root must be
 * a RelativeLayout, since bind casts it before construction.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOfMarginBinding implements ViewBinding {
  /**
   * The layout root, private and reached through getRoot. rlTop is a different RelativeLayout
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopMoney;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Only bind calls this, with every view already confirmed non-null.
   */
  private FragmentOfMarginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList, @NonNull TextView textTopMoney,
      @NonNull TextView tvPigeonmaster, @NonNull TextView tvStatus,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.textTopMoney = textTopMoney;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvStatus = tvStatus;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by addView below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_of_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfMarginBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Seven lookups in fixed order. The first null breaks out with id holding that view's ID, so
    // if tv_status is absent, id ends at R.id.tv_status after the six views before it were found.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_top_money;
      TextView textTopMoney = rootView.findViewById(id);
      if (textTopMoney == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // textTopMoney, tvPigeonmaster and tvStatus are adjacent TextView arguments, so reordering
      // them would compile but bind the wrong views to those fields.
      return new FragmentOfMarginBinding((RelativeLayout) rootView, btnInto, rlTop, rvList,
          textTopMoney, tvPigeonmaster, tvStatus, viewMatchRefresh);
    }
    // Resolves the failing ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
