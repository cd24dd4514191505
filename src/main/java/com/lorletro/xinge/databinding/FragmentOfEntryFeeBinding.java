/*
 * Binds the fragment_of_entry_fee layout to a holder for fourteen child views: a button, a header
 * row, a top block, a list, a refresh layout and nine text views. The inflate overloads produce a
 * root and hand it to bind. bind checks each child by ID in a fixed order and builds the holder
 * only when every lookup succeeds. The root must be a RelativeLayout for the final cast in bind to
 * succeed. Adding a view to this holder means adding a field, a constructor parameter, a lookup
 * and an argument, all kept in the same order.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOfEntryFeeBinding implements ViewBinding {
  /**
   * The layout root, private behind getRoot. rlTop is a separate RelativeLayout found inside it,
   * not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final LinearLayout listHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopMoney;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvPigeonFeathercolor;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonRanking;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Reachable only from bind. The nine TextView parameters share one type, so the argument order
   * is the only thing matching each one to its field.
   */
  private FragmentOfEntryFeeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull LinearLayout listHead, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull TextView textTopMoney, @NonNull TextView tvAllMoney, @NonNull TextView tvIdnum,
      @NonNull TextView tvPigeonFeathercolor, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonRanking, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvSelect, @NonNull TextView tvStatus,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.listHead = listHead;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.textTopMoney = textTopMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvIdnum = tvIdnum;
    this.tvPigeonFeathercolor = tvPigeonFeathercolor;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonRanking = tvPigeonRanking;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfEntryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfEntryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes layout params, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_of_entry_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfEntryFeeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Fourteen lookups run in order, and any null result breaks out with id naming that view. For
    // example, if tv_select is absent, the eleven lookups before it succeed and id ends at
    // R.id.tv_select.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.list_head;
      LinearLayout listHead = rootView.findViewById(id);
      if (listHead == null) {
        break missingId;
      }

      // Looked up by ID like the others, so a layout whose only RelativeLayout is the root still
      // fails here with rl_top named in the message.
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

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_idnum;
      TextView tvIdnum = rootView.findViewById(id);
      if (tvIdnum == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_feathercolor;
      TextView tvPigeonFeathercolor = rootView.findViewById(id);
      if (tvPigeonFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_ranking;
      TextView tvPigeonRanking = rootView.findViewById(id);
      if (tvPigeonRanking == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Swapping two of the
      // consecutive TextViews would still compile but would bind each field to the wrong view.
      return new FragmentOfEntryFeeBinding((RelativeLayout) rootView, btnInto, listHead, rlTop,
          rvList, textTopMoney, tvAllMoney, tvIdnum, tvPigeonFeathercolor, tvPigeonLoopno,
          tvPigeonRanking, tvPigeonmaster, tvSelect, tvStatus, viewMatchRefresh);
    }
    // Resolves the failing ID to its resource name so the exception shows which of the fourteen
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
