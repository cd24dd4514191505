/*
 * Binds the fragment_recent_matches layout, giving typed access to a CardView, a plain divider
 * View, a RecyclerView, two TextViews and a ViewPager under a LinearLayout root. inflate builds
 * the tree and bind looks up the six children in order. The first null lookup aborts with an
 * exception naming that ID, so a returned binding has no null fields. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorletro.xinge.R;

public final class FragmentRecentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any widget with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRecentMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull View line, @NonNull RecyclerView rvRecent,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.rvRecent = rvRecent;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_recent_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentMatchesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step records its ID in id before the lookup; a layout missing tv_num breaks here with
    // id == R.id.tv_num, skipping the view_pager check.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = rootView.findViewById(id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The ViewPager is checked last, so it is only reported missing after all the other children
      // resolve.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRecentMatchesBinding((LinearLayout) rootView, cardView, line, rvRecent,
          tvDate, tvNum, viewPager);
    }
    // Reached only by a break, so id here is always an ID that was looked up and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
