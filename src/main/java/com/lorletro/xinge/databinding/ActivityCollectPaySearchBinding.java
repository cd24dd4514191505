/*
 * Binds the activity_collect_pay_search layout: inflate builds the view tree and passes its root
 * to bind, which finds eleven child views by ID and keeps them in final fields next to the root.
 * One of them, the title bar, is an included layout, so it is kept as its own binding rather than
 * as a bare view. The lookups run in a fixed order and stop at the first missing ID, so bind
 * either returns a binding with every field set or throws.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityCollectPaySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final HorizontalScrollView llDiv;

  @NonNull
  public final RecyclerView rcvPigeon;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Binding of the included title bar, built by BaseTittleBarBinding.bind from the view with ID
   * top_bar.
   */
  @NonNull
  public final BaseTittleBarBinding topBar;

  /**
   * tvBer through tvBer4 are five separate TextViews, each looked up under its own ID and each
   * required.
   */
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

  private ActivityCollectPaySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etInput,
      @NonNull HorizontalScrollView llDiv, @NonNull RecyclerView rcvPigeon,
      @NonNull RelativeLayout rlSearch, @NonNull BaseTittleBarBinding topBar,
      @NonNull TextView tvBer, @NonNull TextView tvBer1, @NonNull TextView tvBer2,
      @NonNull TextView tvBer3, @NonNull TextView tvBer4) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.llDiv = llDiv;
    this.rcvPigeon = rcvPigeon;
    this.rlSearch = rlSearch;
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
  public static ActivityCollectPaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectPaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the view is attached below only when
    // asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_pay_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectPaySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it on the first ID that
    // was not found, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view was found; any exception from that bind comes
      // before the five text views are looked up.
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

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCollectPaySearchBinding((RelativeLayout) rootView, btnSearch, etInput,
          llDiv, rcvPigeon, rlSearch, binding_topBar, tvBer, tvBer1, tvBer2, tvBer3, tvBer4);
    }
    // Example: if every view up to rl_search exists but top_bar does not, id holds R.id.top_bar
    // and the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
