package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.marqueeview.MarqueeView;
import com.lorletro.xinge.R;

/**
 * Binding for item_home_notice, which exposes its single MarqueeView child.
 */
public final class ItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView tvNoticeContent;

  private ItemHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView tvNoticeContent) {
    this.rootView = rootView;
    this.tvNoticeContent = tvNoticeContent;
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
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root, not the parent. If
    // attachToParent is true with a null parent, the call below throws.
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemHomeNoticeBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemHomeNoticeBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Here id is assigned only on the failure branch. It must be set before the break, or the read
    // after the block would not compile under definite assignment.
    missingId: {
      MarqueeView tvNoticeContent = rootView.findViewById(R.id.tv_notice_content);
      if (tvNoticeContent == null) {
        id = R.id.tv_notice_content;
        break missingId;
      }
      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new ItemHomeNoticeBinding((LinearLayout) rootView, tvNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
