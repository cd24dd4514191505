/*
 * Binds the views of a layout whose root is a RelativeLayout holding buttons, image buttons, a
 * HorizontalSelectedView, a RecyclerView, a SmartRefreshLayout, several text views and plain View
 * instances. inflate builds the tree and hands its root to bind, which looks up nineteen views by
 * id in a fixed order. The private constructor then stores them in public final fields. Because a
 * binding is only created after every lookup succeeds, none of these fields can be null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;

public final class FragmentDepositPaymentCertificateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  /**
   * The view at hsv must be a HorizontalSelectedView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final HorizontalSelectedView hsv;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPre;

  @NonNull
  public final ImageView ivDealwithTag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopMoney;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * This field and viewLine and viewTopLine are plain View references, so any view type placed at
   * these ids satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so bind is the only caller and every argument has already been checked against null.
   * The argument order matches the lookup order in bind.
   */
  private FragmentDepositPaymentCertificateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInto, @NonNull HorizontalSelectedView hsv, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPre, @NonNull ImageView ivDealwithTag, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TextView textTopMoney, @NonNull TextView tvCountNum,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvRemarks, @NonNull TextView tvStatus, @NonNull TextView tvTip,
      @NonNull TextView tvUploadTip, @NonNull View viewBottomLine, @NonNull View viewLine,
      @NonNull SmartRefreshLayout viewMatchRefresh, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.hsv = hsv;
    this.ibNext = ibNext;
    this.ibPre = ibPre;
    this.ivDealwithTag = ivDealwithTag;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.textTopMoney = textTopMoney;
    this.tvCountNum = tvCountNum;
    this.tvMoneyCount = tvMoneyCount;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvUploadTip = tvUploadTip;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewMatchRefresh = viewMatchRefresh;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPaymentCertificateEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPaymentCertificateEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent,
    // and the parent only supplies layout parameters. Attaching happens next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_payment_certificate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPaymentCertificateEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each of the nineteen lookups breaks out to the throw below on a miss, and later views are
    // never checked. With btn_into through ib_pre found and iv_dealwith_tag missing, id is left at
    // iv_dealwith_tag's id and only that name is reported.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalSelectedView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = rootView.findViewById(id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_pre;
      ImageButton ibPre = rootView.findViewById(id);
      if (ibPre == null) {
        break missingId;
      }

      id = R.id.iv_dealwith_tag;
      ImageView ivDealwithTag = rootView.findViewById(id);
      if (ivDealwithTag == null) {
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

      id = R.id.tv_count_num;
      TextView tvCountNum = rootView.findViewById(id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = rootView.findViewById(id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentDepositPaymentCertificateEditBinding((RelativeLayout) rootView, btnInto,
          hsv, ibNext, ibPre, ivDealwithTag, rlTop, rvList, textTopMoney, tvCountNum, tvMoneyCount,
          tvPigeonmaster, tvRemarks, tvStatus, tvTip, tvUploadTip, viewBottomLine, viewLine,
          viewMatchRefresh, viewTopLine);
    }
    // getResourceName gives the full resource name for id, so the message points at the entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so a layout lacking
    // any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
