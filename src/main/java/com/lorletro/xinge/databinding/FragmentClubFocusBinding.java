/*
 * Binds eight views of the fragment_club_focus layout under a RelativeLayout root: two
 * RelativeLayouts, two ImageViews, two TextViews, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and hands the root to bind. bind resolves each ID in sequence, and the first
 * null lookup leaves the labeled block with that ID in id for a NullPointerException. The private
 * constructor runs only after all eight lookups succeed, so each returned field has passed a null
 * check.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentClubFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout distinct in type from emptyBg1, which is an ImageView. Each must match its
   * layout element's class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout emptyBg;

  @NonNull
  public final ImageView emptyBg1;

  @NonNull
  public final ImageView ivAddF;

  @NonNull
  public final TextView messageListEmptyHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMessageTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private FragmentClubFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyBg, @NonNull ImageView emptyBg1, @NonNull ImageView ivAddF,
      @NonNull TextView messageListEmptyHint, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMessageTitle, @NonNull TextView tv,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.ivAddF = ivAddF;
    this.messageListEmptyHint = messageListEmptyHint;
    this.recyclerView = recyclerView;
    this.rlMessageTitle = rlMessageTitle;
    this.tv = tv;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, detached inflate; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below attaches only on request and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_club_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubFocusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in the field order declared above, so with emptyBg and tv both missing, the
      // message names emptyBg.
      id = R.id.emptyBg;
      RelativeLayout emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.emptyBg1;
      ImageView emptyBg1 = rootView.findViewById(id);
      if (emptyBg1 == null) {
        break missingId;
      }

      id = R.id.iv_add_f;
      ImageView ivAddF = rootView.findViewById(id);
      if (ivAddF == null) {
        break missingId;
      }

      id = R.id.message_list_empty_hint;
      TextView messageListEmptyHint = rootView.findViewById(id);
      if (messageListEmptyHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_message_title;
      RelativeLayout rlMessageTitle = rootView.findViewById(id);
      if (rlMessageTitle == null) {
        break missingId;
      }

      // The ID name is a bare tv, matching the field name one to one; renaming either side in the
      // layout breaks this lookup.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Final lookup. A missing view_recharge_refresh surfaces only after the seven earlier views
      // were all found.
      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // All eight references are non-null here. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new FragmentClubFocusBinding((RelativeLayout) rootView, emptyBg, emptyBg1, ivAddF,
          messageListEmptyHint, recyclerView, rlMessageTitle, tv, viewRechargeRefresh);
    }
    // Example: if recycler_view is absent, id is R.id.recycler_view, and rl_message_title, tv and
    // view_recharge_refresh are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
