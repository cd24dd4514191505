/*
 * Binds the fragment_of_search_club layout, including a RecyclerView, a LetterIndexView and the
 * hit-letter image and text, to final typed fields. The inflate overloads create the tree from the
 * layout and pass its root to bind. bind walks seven required IDs and builds the binding only when
 * all are found. The instance only holds references; it adds no behaviour to the views, and
 * callers keep it for as long as they use the views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOfSearchClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentOfSearchClubBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearch, @NonNull ImageView imgHitLetter,
      @NonNull LetterIndexView livIndex, @NonNull RecyclerView rvList,
      @NonNull TextView tvHitLetter, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rvList = rvList;
    this.tvHitLetter = tvHitLetter;
    this.tvSearch = tvSearch;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfSearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfSearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by the explicit addView below so that bind
    // runs on the root whichever way the caller asked, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_of_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfSearchClubBinding bind(@NonNull View rootView) {
    // Records the ID being searched at each step, so the code after the block can report exactly
    // which view was absent.
    int id;
    missingId: {
      // Lookups run in field-name order; the order only decides which absent ID gets reported when
      // several are missing, since all seven are required.
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must itself be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentOfSearchClubBinding((RelativeLayout) rootView, btnSearch, imgHitLetter,
          livIndex, rvList, tvHitLetter, tvSearch, viewMatchRefresh);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message, e.g.
    // a missing list reports the rv_list entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
