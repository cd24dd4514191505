/*
 * Wraps the activity_rules layout: a submit button, a RecyclerView, a marquee text and a
 * SmartRefreshLayout, all held in final fields next to the root. Both inflate overloads end in
 * bind, which resolves the four ids in declaration order and fails on the first one absent. The
 * public fields are fixed once bind returns, so holders can keep the binding for the life of the
 * view tree.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rcvSamecity;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private ActivityRulesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rcvSamecity, @NonNull TextView tvMarquee,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rcvSamecity = rcvSamecity;
    this.tvMarquee = tvMarquee;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the layout_
    // attributes on the root element are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below instead, so the result is
    // always the layout root itself rather than the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rcv_samecity;
      RecyclerView rcvSamecity = rootView.findViewById(id);
      if (rcvSamecity == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, so changing the root element
      // type in the layout needs a matching change here.
      return new ActivityRulesBinding((RelativeLayout) rootView, btnSubmit, rcvSamecity, tvMarquee,
          viewMatchRefresh);
    }
    // Example: with rcv_samecity absent, the lookup stops there, and tv_marquee and
    // view_match_refresh are never searched. The exception names rcv_samecity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
