/*
 * Binds pop_analysis_type: a LinearLayout root with six TextViews. bind looks them up in the same
 * order as the fields are declared and constructs the binding only when all six exist; the
 * constructor takes them in that same order.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopAnalysisTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeTop100;

  @NonNull
  public final TextView tvTypeTop1000;

  /**
   * The numeric suffixes sort as strings, so top100 and top1000 come before top5 and top500 in the
   * fields, the constructor and the lookups.
   */
  @NonNull
  public final TextView tvTypeTop5;

  @NonNull
  public final TextView tvTypeTop500;

  @NonNull
  public final TextView tvTypeWin;

  private PopAnalysisTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeAll,
      @NonNull TextView tvTypeTop100, @NonNull TextView tvTypeTop1000, @NonNull TextView tvTypeTop5,
      @NonNull TextView tvTypeTop500, @NonNull TextView tvTypeWin) {
    this.rootView = rootView;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeTop100 = tvTypeTop100;
    this.tvTypeTop1000 = tvTypeTop1000;
    this.tvTypeTop5 = tvTypeTop5;
    this.tvTypeTop500 = tvTypeTop500;
    this.tvTypeWin = tvTypeWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnalysisTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnalysisTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; addView attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_analysis_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnalysisTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_type_all;
      TextView tvTypeAll = rootView.findViewById(id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_top100;
      TextView tvTypeTop100 = rootView.findViewById(id);
      if (tvTypeTop100 == null) {
        break missingId;
      }

      id = R.id.tv_type_top1000;
      TextView tvTypeTop1000 = rootView.findViewById(id);
      if (tvTypeTop1000 == null) {
        break missingId;
      }

      // For example, if tv_type_top5 and tv_type_win are both absent, the three lookups before
      // this one pass, id becomes tv_type_top5 here, and the exception names it; tv_type_win is
      // never checked.
      id = R.id.tv_type_top5;
      TextView tvTypeTop5 = rootView.findViewById(id);
      if (tvTypeTop5 == null) {
        break missingId;
      }

      id = R.id.tv_type_top500;
      TextView tvTypeTop500 = rootView.findViewById(id);
      if (tvTypeTop500 == null) {
        break missingId;
      }

      id = R.id.tv_type_win;
      TextView tvTypeWin = rootView.findViewById(id);
      if (tvTypeWin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopAnalysisTypeBinding((LinearLayout) rootView, tvTypeAll, tvTypeTop100,
          tvTypeTop1000, tvTypeTop5, tvTypeTop500, tvTypeWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
