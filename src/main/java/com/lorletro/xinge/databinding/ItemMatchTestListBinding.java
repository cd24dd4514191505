/*
 * Binds the item_match_test_list layout: a ConstraintLayout root, also published as llNewsItem,
 * and four text views. inflate produces the tree and delegates to bind. bind casts the root,
 * checks tv_match_index, tv_match_name, tv_news_date and tv_return_num in that order, and creates
 * the holder only when every one is found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchTestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvMatchIndex;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReturnNum;

  private ItemMatchTestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNewsItem, @NonNull TextView tvMatchIndex,
      @NonNull TextView tvMatchName, @NonNull TextView tvNewsDate,
      @NonNull TextView tvReturnNum) {
    this.rootView = rootView;
    this.llNewsItem = llNewsItem;
    this.tvMatchIndex = tvMatchIndex;
    this.tvMatchName = tvMatchName;
    this.tvNewsDate = tvNewsDate;
    this.tvReturnNum = tvReturnNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching happens in the branch below, and a null
    // parent there throws.
    View root = inflater.inflate(R.layout.item_match_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTestListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_match_index;
      TextView tvMatchIndex = rootView.findViewById(id);
      if (tvMatchIndex == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_return_num;
      TextView tvReturnNum = rootView.findViewById(id);
      if (tvReturnNum == null) {
        break missingId;
      }

      return new ItemMatchTestListBinding((ConstraintLayout) rootView, llNewsItem, tvMatchIndex,
          tvMatchName, tvNewsDate, tvReturnNum);
    }
    // If only tv_news_date is absent, the first two lookups pass, id ends as R.id.tv_news_date,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
