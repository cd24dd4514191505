/*
 * Wraps an inflated system_notification_message_activity layout, rooted at a LinearLayout, and
 * holds its RecyclerView and SmartRefreshLayout children. Both inflate methods pass the inflated
 * view to bind. bind stores the root twice, as rootView and messageActivityLayout, and finds the
 * other two children by ID. It throws a NullPointerException naming the first required ID it
 * cannot find. Every field is final and keeps the views found at bind time.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/system_notification_message_activity.xml
 */
public final class SystemNotificationMessageActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  public final LinearLayout messageActivityLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout viewRechargeRefresh;

  private SystemNotificationMessageActivityBinding(LinearLayout rootView,
      LinearLayout messageActivityLayout, RecyclerView recyclerView,
      SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.messageActivityLayout = messageActivityLayout;
    this.recyclerView = recyclerView;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below when requested.
    View view = inflater.inflate(R.layout.system_notification_message_activity, parent, false);
    // A null parent with attachToParent set to true fails at this addView call.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nothing to check here: the root is the view passed in, cast to LinearLayout.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      // id tracks the current lookup so that, after a break, it names the missing child.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      return new SystemNotificationMessageActivityBinding((LinearLayout) rootView,
          messageActivityLayout, recyclerView, viewRechargeRefresh);
    }
    // Only recycler_view or view_recharge_refresh can be named here, in that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
