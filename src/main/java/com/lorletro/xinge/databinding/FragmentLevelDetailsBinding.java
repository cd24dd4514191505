/*
 * Binds the fragment_level_details layout's SlidingTabLayout and ViewPager to typed fields. The
 * inflate overloads build the tree and hand it to bind. bind resolves the two IDs in order, casts
 * the root and returns the holder, or throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public final class FragmentLevelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tlMatchDetail;

  @NonNull
  public final ViewPager vpContent;

  private FragmentLevelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tlMatchDetail, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tlMatchDetail = tlMatchDetail;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from its own attributes; whoever later
    // adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root be sized for that parent. The manual
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies this check.
      id = R.id.tl_match_detail;
      SlidingTabLayout tlMatchDetail = rootView.findViewById(id);
      if (tlMatchDetail == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a different root type causes ClassCastException after both
      // lookups succeed.
      return new FragmentLevelDetailsBinding((LinearLayout) rootView, tlMatchDetail, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
