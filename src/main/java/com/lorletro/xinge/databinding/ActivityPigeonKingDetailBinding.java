/*
 * Binds the activity_pigeon_king_detail layout: a ViewStub, an included title bar bound through
 * BaseTittleBarBinding, a TabLayout and a ViewPager under a LinearLayout root. bind finds these in
 * order and calls the title bar's own bind along the way. Because of that, a failure inside that
 * call comes from there and not from this class's missing-ID path.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityPigeonKingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it is removed from the hierarchy, so this
   * field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub layoutNothing;

  @NonNull
  public final BaseTittleBarBinding rlTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPigeonKingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layoutNothing, @NonNull BaseTittleBarBinding rlTop,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutNothing = layoutNothing;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigeonKingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigeonKingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pigeon_king_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigeonKingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_nothing;
      ViewStub layoutNothing = rootView.findViewById(id);
      if (layoutNothing == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Looked up as a plain View because the whole included layout is handed to
      // BaseTittleBarBinding.bind.
      View rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs before tablayout and viewpager are checked. If the title bar's own binding throws,
      // those later IDs are never looked up.
      BaseTittleBarBinding binding_rlTop = BaseTittleBarBinding.bind(rlTop);

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPigeonKingDetailBinding((LinearLayout) rootView, layoutNothing,
          binding_rlTop, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
