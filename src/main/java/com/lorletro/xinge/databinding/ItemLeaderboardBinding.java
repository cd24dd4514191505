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
 * Uses the same child ids as ItemHomeTitleBinding, but the root must be a RelativeLayout. Each
 * binding's root cast rejects the other's layout.
 */
public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemMore;

  @NonNull
  public final TextView tvItemTitle;

  private ItemLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemMore,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemMore = tvItemMore;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemLeaderboardBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemLeaderboardBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // tv_item_more is checked before tv_item_title, and only the first missing one is reported.
    missingId: {
      id = R.id.tv_item_more;
      TextView tvItemMore = rootView.findViewById(id);
      if (tvItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast happens after the child checks. A wrong root type surfaces as
      // ClassCastException, not the missing-view exception.
      return new ItemLeaderboardBinding((RelativeLayout) rootView, tvItemMore, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
