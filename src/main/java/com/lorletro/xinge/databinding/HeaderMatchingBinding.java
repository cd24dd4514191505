/*
 * Holds typed references to the root RelativeLayout of the header_matching layout and its two
 * TextViews. Both inflate overloads end in bind, which finds each child by ID once and then either
 * builds this holder or throws, so a constructed instance always has every field set.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * HeaderMatching binding.
 */
public final class HeaderMatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvReleaseDate;

  private HeaderMatchingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGameNum,
      @NonNull TextView tvReleaseDate) {
    this.rootView = rootView;
    this.tvGameNum = tvGameNum;
    this.tvReleaseDate = tvReleaseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. The addView below
    // attaches only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMatchingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it naming the
    // absent view. If tv_release_date is missing, id still holds R.id.tv_release_date when control
    // reaches the throw.
    missingId: {
      id = R.id.tv_game_num;
      TextView tvGameNum = rootView.findViewById(id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = rootView.findViewById(id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      return new HeaderMatchingBinding((RelativeLayout) rootView, tvGameNum, tvReleaseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
