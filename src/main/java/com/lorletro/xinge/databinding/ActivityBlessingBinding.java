/*
 * Exposes the nine required views of the activity_blessing layout, among them a RecyclerView and a
 * TextBannerView, as final fields beside the LinearLayout root. Callers get an instance from
 * inflate, which creates the tree and delegates, or from bind when the tree already exists. bind
 * resolves the IDs one at a time in a fixed order and keeps the current ID in a local, so a
 * failure can be reported by name. It constructs the binding only once all nine views are
 * non-null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.view.TextBannerView;

public final class ActivityBlessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBless;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * A Space is still a required view: removing it from the layout makes bind throw just as for any
   * other field.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextBannerView tvMarquee;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWishValue;

  private ActivityBlessingBinding(@NonNull LinearLayout rootView, @NonNull Button btnBless,
      @NonNull ImageView ivTop, @NonNull RecyclerView rcyList, @NonNull Space spacer,
      @NonNull TextView tvList, @NonNull TextBannerView tvMarquee, @NonNull TextView tvRule,
      @NonNull TextView tvTip, @NonNull TextView tvWishValue) {
    this.rootView = rootView;
    this.btnBless = btnBless;
    this.ivTop = ivTop;
    this.rcyList = rcyList;
    this.spacer = spacer;
    this.tvList = tvList;
    this.tvMarquee = tvMarquee;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.tvWishValue = tvWishValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is this layout's root and not the parent.
    // The optional attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlessingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the error path with id set to the failing ID.
    missingId: {
      id = R.id.btn_bless;
      Button btnBless = rootView.findViewById(id);
      if (btnBless == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      // The generic findViewById casts to TextBannerView at this assignment, so a view of another
      // class under tv_marquee throws ClassCastException instead of the missing-view error.
      TextBannerView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wish_value;
      TextView tvWishValue = rootView.findViewById(id);
      if (tvWishValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast to LinearLayout can
      // still throw if the layout's top element has another type.
      return new ActivityBlessingBinding((LinearLayout) rootView, btnBless, ivTop, rcyList, spacer,
          tvList, tvMarquee, tvRule, tvTip, tvWishValue);
    }
    // For example, a tree lacking only tv_rule breaks out after tvMarquee is found. The message
    // then names tv_rule, even though tv_tip and tv_wish_value were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
