/*
 * Collects typed references to the activity_my_package layout: a LinearLayout root with two
 * ImageViews, a SlidingTabLayout, a TextView and a ViewPager. inflate builds the hierarchy from
 * the layout resource and passes its root to bind. bind resolves every view by id and only then
 * constructs the object, and callers holding an already inflated root can call bind themselves.
 * All fields are final and set once, so screens read them without repeating findViewById.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public final class ActivityMyPackageBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return that narrower type instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBack;

  @NonNull
  public final ImageView ivMatchMore;

  @NonNull
  public final SlidingTabLayout tlMatchDetail;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityMyPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatchBack,
      @NonNull ImageView ivMatchMore, @NonNull SlidingTabLayout tlMatchDetail,
      @NonNull TextView tvMatchTitle, @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.ivMatchBack = ivMatchBack;
    this.ivMatchMore = ivMatchMore;
    this.tlMatchDetail = tlMatchDetail;
    this.tvMatchTitle = tvMatchTitle;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout
    // parameters while attachment stays in this method. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names
      // iv_match_back before any later one.
      ImageView ivMatchBack = rootView.findViewById(R.id.iv_match_back);
      if (ivMatchBack == null) {
        id = R.id.iv_match_back;
        break missingId;
      }

      ImageView ivMatchMore = rootView.findViewById(R.id.iv_match_more);
      if (ivMatchMore == null) {
        id = R.id.iv_match_more;
        break missingId;
      }

      // The view with id tl_match_detail must be a SlidingTabLayout or subclass; any other class
      // makes this assignment throw ClassCastException.
      SlidingTabLayout tlMatchDetail = rootView.findViewById(R.id.tl_match_detail);
      if (tlMatchDetail == null) {
        id = R.id.tl_match_detail;
        break missingId;
      }

      TextView tvMatchTitle = rootView.findViewById(R.id.tv_match_title);
      if (tvMatchTitle == null) {
        id = R.id.tv_match_title;
        break missingId;
      }

      ViewPager vpMatchDetail = rootView.findViewById(R.id.vp_match_detail);
      if (vpMatchDetail == null) {
        id = R.id.vp_match_detail;
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is why the constructor may
      // assume its arguments are set.
      return new ActivityMyPackageBinding((LinearLayout) rootView, ivMatchBack, ivMatchMore,
          tlMatchDetail, tvMatchTitle, vpMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
