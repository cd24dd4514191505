/*
 * Binds the activity_search_people_fr_sid layout, which has the same search views as the people
 * search screen plus an included header at ctl_top. bind finds the header's root first and wraps
 * it with HeaderSeasonInfoBinding.bind. It then resolves the remaining nine ids in order, so the
 * nested binding is built before any later view is checked. inflate creates the tree and defers to
 * bind, and callers reach the header's children through ctlTop rather than through fields on this
 * class.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivitySearchPeopleFrSidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included header instead of a raw View, so its children are reached
   * as ctlTop's own fields.
   */
  @NonNull
  public final HeaderSeasonInfoBinding ctlTop;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final EditText tvMatchingInput;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private ActivitySearchPeopleFrSidBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSeasonInfoBinding ctlTop, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchInputDelete, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView rvMatching, @NonNull EditText tvMatchingInput,
      @NonNull TextView tvMatchingSearch, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llTop = llTop;
    this.rvMatching = rvMatching;
    this.tvMatchingInput = tvMatchingInput;
    this.tvMatchingSearch = tvMatchingSearch;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPeopleFrSidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the layout file are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPeopleFrSidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When the flag is true, addView below attaches the root, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_people_fr_sid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPeopleFrSidBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ctl_top;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // built on the next line.
      View ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }
      // Any failure inside the header binding leaves this method before iv_search_back and the
      // later ids are looked up.
      HeaderSeasonInfoBinding binding_ctlTop = HeaderSeasonInfoBinding.bind(ctlTop);

      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      RecyclerView rvMatching = rootView.findViewById(id);
      if (rvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_input;
      EditText tvMatchingInput = rootView.findViewById(id);
      if (tvMatchingInput == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The header is passed as its
      // binding, not as the view found at ctl_top.
      return new ActivitySearchPeopleFrSidBinding((ConstraintLayout) rootView, binding_ctlTop,
          ivSearchBack, ivSearchInputDelete, llTop, rvMatching, tvMatchingInput, tvMatchingSearch,
          tvTitle, viewLine, viewRefresh);
    }
    // Example: if ctl_top is present but view_line is missing, id holds R.id.view_line when the
    // block is left, and the message ends with view_line's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
