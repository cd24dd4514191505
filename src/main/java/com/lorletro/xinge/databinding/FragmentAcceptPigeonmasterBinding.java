/*
 * Binds fragment_accept_pigeonmaster, a RelativeLayout root with eleven child views: an
 * AppBarLayout, two Buttons, three TextViews, a ConstraintLayout, an EditText, an ImageView, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree, and bind resolves the children
 * by id in field order. The binding is built only when all eleven resolve. btnSearch is typed
 * TextView despite its name, so code using it has only TextView methods.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentAcceptPigeonmasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnHand;

  @NonNull
  public final Button btnQrcode;

  /**
   * Typed TextView, not Button, both here and in the lookup inside bind.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText edtRingInput;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Receives views that bind has already checked for null; the constructor is private, so bind is
   * the only way to create an instance.
   */
  private FragmentAcceptPigeonmasterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnHand, @NonNull Button btnQrcode,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText edtRingInput, @NonNull ImageView ivSearchInputDelete,
      @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvNum,
      @NonNull TextView tvSponsor, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHand = btnHand;
    this.btnQrcode = btnQrcode;
    this.btnSearch = btnSearch;
    this.constraintlayout = constraintlayout;
    this.edtRingInput = edtRingInput;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rvSearchResultList = rvSearchResultList;
    this.tvNum = tvNum;
    this.tvSponsor = tvSponsor;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the RelativeLayout root without attaching it, which keeps
    // the return value equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_accept_pigeonmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptPigeonmasterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    // Lookups run in the same order as the constructor's parameters; reordering them changes only
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_hand;
      Button btnHand = rootView.findViewById(id);
      if (btnHand == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      Button btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      // Assigned to a TextView variable, so the btn_search element may be any TextView subclass, a
      // Button included.
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = rootView.findViewById(id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.edt_ring_input;
      EditText edtRingInput = rootView.findViewById(id);
      if (edtRingInput == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // RelativeLayout, even if all eleven children were found.
      return new FragmentAcceptPigeonmasterBinding((RelativeLayout) rootView, appBarLayout, btnHand,
          btnQrcode, btnSearch, constraintlayout, edtRingInput, ivSearchInputDelete,
          rvSearchResultList, tvNum, tvSponsor, viewMatchRefresh);
    }
    // Example: if btn_qrcode is absent, the first two lookups pass and the third breaks out. The
    // message then names btn_qrcode, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
