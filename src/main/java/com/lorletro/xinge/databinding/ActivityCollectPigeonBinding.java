/*
 * Binds the activity_collect_pigeon layout: inflate builds the view tree and hands its root to
 * bind, which finds twelve child views by ID and stores them in final fields alongside the root.
 * The title bar is an included layout, so it is kept as its own binding, not as the raw view. The
 * lookups run in a fixed order and the first missing ID ends them, so bind either returns a fully
 * set binding or throws naming that view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityCollectPigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnNext, btnNum and btnPre are three separate required Buttons; bind looks them up in that
   * order, so a missing btn_next is reported before the other two.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNum;

  @NonNull
  public final Button btnPre;

  /**
   * Looked up by its own ID like every other child; bind does not check how llBtn and the buttons
   * are nested.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final HorizontalScrollView llDiv;

  @NonNull
  public final RecyclerView rcvPigeon;

  /**
   * Binding of the included title bar, built by BaseTittleBarBinding.bind from the view with ID
   * top_bar.
   */
  @NonNull
  public final BaseTittleBarBinding topBar;

  @NonNull
  public final TextView tvBer;

  @NonNull
  public final TextView tvBer1;

  @NonNull
  public final TextView tvBer2;

  @NonNull
  public final TextView tvBer3;

  @NonNull
  public final TextView tvBer4;

  private ActivityCollectPigeonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNum, @NonNull Button btnPre, @NonNull LinearLayout llBtn,
      @NonNull HorizontalScrollView llDiv, @NonNull RecyclerView rcvPigeon,
      @NonNull BaseTittleBarBinding topBar, @NonNull TextView tvBer, @NonNull TextView tvBer1,
      @NonNull TextView tvBer2, @NonNull TextView tvBer3, @NonNull TextView tvBer4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNum = btnNum;
    this.btnPre = btnPre;
    this.llBtn = llBtn;
    this.llDiv = llDiv;
    this.rcvPigeon = rcvPigeon;
    this.topBar = topBar;
    this.tvBer = tvBer;
    this.tvBer1 = tvBer1;
    this.tvBer2 = tvBer2;
    this.tvBer3 = tvBer3;
    this.tvBer4 = tvBer4;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; the view is added below only on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectPigeonBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so breaking out leaves id on the first
    // view not found, and the code after the block reports that one.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_num;
      Button btnNum = rootView.findViewById(id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_div;
      HorizontalScrollView llDiv = rootView.findViewById(id);
      if (llDiv == null) {
        break missingId;
      }

      id = R.id.rcv_pigeon;
      RecyclerView rcvPigeon = rootView.findViewById(id);
      if (rcvPigeon == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The raw top_bar view is wrapped only once found; any exception from that bind surfaces
      // before the text views are searched.
      BaseTittleBarBinding binding_topBar = BaseTittleBarBinding.bind(topBar);

      id = R.id.tv_ber;
      TextView tvBer = rootView.findViewById(id);
      if (tvBer == null) {
        break missingId;
      }

      id = R.id.tv_ber1;
      TextView tvBer1 = rootView.findViewById(id);
      if (tvBer1 == null) {
        break missingId;
      }

      id = R.id.tv_ber2;
      TextView tvBer2 = rootView.findViewById(id);
      if (tvBer2 == null) {
        break missingId;
      }

      id = R.id.tv_ber3;
      TextView tvBer3 = rootView.findViewById(id);
      if (tvBer3 == null) {
        break missingId;
      }

      id = R.id.tv_ber4;
      TextView tvBer4 = rootView.findViewById(id);
      if (tvBer4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCollectPigeonBinding((RelativeLayout) rootView, btnNext, btnNum, btnPre,
          llBtn, llDiv, rcvPigeon, binding_topBar, tvBer, tvBer1, tvBer2, tvBer3, tvBer4);
    }
    // Example: if btn_next and btn_num exist but btn_pre does not, id still holds R.id.btn_pre and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
