/*
 * Binds the fragment_check_pigeon layout to typed fields: a search EditText with its delete
 * ImageView and ConstraintLayout container, a RecyclerView, two TextViews and a
 * SmartRefreshLayout, under a RelativeLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the seven IDs in a fixed order, jumps out of the labeled block at the first null,
 * and reports that ID by resource name in a NullPointerException. On success, the private
 * constructor stores every reference once in final fields.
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

public final class FragmentCheckPigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  /**
   * Typed as ConstraintLayout, so the layout element with this ID must be a ConstraintLayout or a
   * subclass. Otherwise, the generic findViewById in bind throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentCheckPigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivSearchInputDelete,
      @NonNull ConstraintLayout llSearchLayout, @NonNull RecyclerView rvHomePage,
      @NonNull TextView tvSearchStart, @NonNull TextView tvTitle,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.rvHomePage = rvHomePage;
    this.tvSearchStart = tvSearchStart;
    this.tvTitle = tvTitle;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches. The explicit addView below
    // does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPigeonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The search views are checked first, so when several views are missing, the reported ID is
      // the earliest one in this sequence.
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      // A view with this ID that is not a ConstraintLayout fails at this assignment with
      // ClassCastException rather than reaching the null check.
      ConstraintLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_page;
      RecyclerView rvHomePage = rootView.findViewById(id);
      if (rvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      // Looked up after rv_home_page and tv_search_start. A missing tv_title is reported only if
      // those earlier six views were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have already passed.
      return new FragmentCheckPigeonBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, rvHomePage, tvSearchStart, tvTitle, viewRefresh);
    }
    // Example: if edt_global_search resolves but iv_search_input_delete does not, id is
    // R.id.iv_search_input_delete, and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
