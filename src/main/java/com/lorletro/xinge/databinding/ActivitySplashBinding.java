/*
 * Binds the activity_splash layout: an ImageView, two TextViews and the root RelativeLayout, which
 * is exposed both through getRoot and as rlAll. Inflation feeds bind, which checks iv_splash_bg,
 * tv_into and tv_number in that order and throws on the first one missing, naming it.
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
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashBg;

  /**
   * This is the same object as rootView. bind never looks it up by id, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvNumber;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplashBg,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvInto, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivSplashBg = ivSplashBg;
    this.rlAll = rlAll;
    this.tvInto = tvInto;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own RelativeLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = rootView.findViewById(id);
      if (ivSplashBg == null) {
        break missingId;
      }

      // The root layout itself is the rl_all view.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Both references come from casting rootView, so a root that is not a RelativeLayout fails
      // at the earlier rlAll cast, before tv_into is looked up.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivSplashBg, rlAll, tvInto,
          tvNumber);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
