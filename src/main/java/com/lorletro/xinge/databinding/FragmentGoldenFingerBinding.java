/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView, a TextView and a
 * SmartRefreshLayout. inflate produces the tree and passes it to bind, which checks the three ids
 * in order and throws on the first absent one. So the constructor only ever sees non-null views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentGoldenFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentGoldenFingerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchAmount, @NonNull TextView tvMarquee,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvMatchAmount = rvMatchAmount;
    this.tvMarquee = tvMarquee;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldenFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout parameters are dropped and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldenFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root rather than the
    // parent. A non-null parent is needed when attachToParent is true, because the root is added
    // to it by hand.
    View root = inflater.inflate(R.layout.fragment_golden_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldenFingerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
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

      // The cast ties this binding to a LinearLayout root; a tree with another root type fails
      // here with ClassCastException.
      return new FragmentGoldenFingerBinding((LinearLayout) rootView, rvMatchAmount, tvMarquee,
          viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
