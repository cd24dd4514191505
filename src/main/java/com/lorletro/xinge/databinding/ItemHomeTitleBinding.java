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

/**
 * Binding for item_home_title: a LinearLayout root with two TextView children.
 */
public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMore;

  @NonNull
  public final TextView tvItemTitle;

  private ItemHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemMore,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemMore = tvItemMore;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped. Use the three-argument form when the view goes into a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater. This way the returned view is
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemHomeTitleBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemHomeTitleBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // tv_item_more is checked first, so when both children are missing only tv_item_more is named.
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

      // The root cast comes after the child checks, so a missing child is reported before a wrong
      // root type would be.
      return new ItemHomeTitleBinding((LinearLayout) rootView, tvItemMore, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
