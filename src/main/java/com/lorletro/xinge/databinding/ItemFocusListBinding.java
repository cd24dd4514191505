/*
 * Gives typed access to the views of the item_focus_list layout: a button, a shaped image, a text
 * view and the root. Each inflate overload inflates the layout and passes its root to bind. bind
 * looks up each child by ID and throws at the first one it cannot find; otherwise it builds an
 * immutable holder. The root is exposed twice, through getRoot and through llNewsItem.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemFocusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvNewContent;

  private ItemFocusListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFocus,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
      @NonNull TextView tvNewContent) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvNewContent = tvNewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so the parent can supply layout
    // params. Attaching happens separately below, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_focus_list, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_focus;
      Button btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // This step has no lookup, because the layout root is itself the ConstraintLayout. The cast
      // throws ClassCastException if bind is handed any other view type.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      return new ItemFocusListBinding((ConstraintLayout) rootView, btnFocus, ivNewsIcon,
          llNewsItem, tvNewContent);
    }
    // This line is reached only through a break. id still holds the last ID tried, so the message
    // names the first missing view: if btn_focus is present but iv_news_icon is absent, it reports
    // iv_news_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
