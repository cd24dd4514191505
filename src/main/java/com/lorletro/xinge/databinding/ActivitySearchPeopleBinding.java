/*
 * Binds the activity_search_people layout: back and clear icons, a top bar, a result RecyclerView
 * inside a SmartRefreshLayout, a text input, a search action, a title and a line view. inflate
 * produces the tree and passes the root to bind. bind walks nine ids in a fixed order and either
 * returns a binding with every field set or throws naming the first id it could not find. Callers
 * then use the public fields directly; none are ever null once construction succeeds.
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

public final class ActivitySearchPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvMatching;

  /**
   * Typed as EditText even though its name starts with tv, because the element in the layout is an
   * input field.
   */
  @NonNull
  public final EditText tvMatchingInput;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private ActivitySearchPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchInputDelete,
      @NonNull RelativeLayout llTop, @NonNull RecyclerView rvMatching,
      @NonNull EditText tvMatchingInput, @NonNull TextView tvMatchingSearch,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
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
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element are not resolved until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is attached by hand below, so
    // the returned binding always wraps the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The lookup order matches the constructor's parameter order. Moving a lookup changes only
    // which missing id is reported first, not the result when all ids exist.
    missingId: {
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

      // The root must be a ConstraintLayout; a different root element throws ClassCastException
      // here after all nine lookups passed.
      return new ActivitySearchPeopleBinding((ConstraintLayout) rootView, ivSearchBack,
          ivSearchInputDelete, llTop, rvMatching, tvMatchingInput, tvMatchingSearch, tvTitle,
          viewLine, viewRefresh);
    }
    // Example: if tv_matching_input is missing, the five earlier ids were found, id holds
    // R.id.tv_matching_input, and the NullPointerException message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
