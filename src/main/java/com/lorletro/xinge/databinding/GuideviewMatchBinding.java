/*
 * Wraps an inflated guideview_match layout: a LinearLayout root holding three TextViews. Inflation
 * always ends in bind, which looks up tv_1, tv_2 and tv_know in that order and either returns a
 * holder with all three set or throws naming the first one absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class GuideviewMatchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvKnow;

  private GuideviewMatchBinding(LinearLayout rootView, TextView tv1, TextView tv2,
      TextView tvKnow) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvKnow = tvKnow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  public static GuideviewMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideviewMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which throws NullPointerException when
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.guideview_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With tv_2 and tv_know both absent, the loop stops at tv_2, so only tv_2 is named.
   */
  public static GuideviewMatchBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type fails with
      // ClassCastException.
      return new GuideviewMatchBinding((LinearLayout) rootView, tv1, tv2, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
