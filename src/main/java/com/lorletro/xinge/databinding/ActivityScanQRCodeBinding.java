/*
 * Connects the activity_scan_q_r_code layout to code through a back image, an explanation text and
 * a ZBarView scanner view. inflate builds the tree and delegates to bind, which fills the final
 * fields. A binding exists only when all three views were found under the root.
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

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lorletro.xinge.R;

public final class ActivityScanQRCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final ZBarView zbarview;

  private ActivityScanQRCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvExplain, @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvExplain = tvExplain;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout parameters without attaching. The explicit addView
    // below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_scan_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQRCodeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type raises ClassCastException even
      // when every child was found.
      return new ActivityScanQRCodeBinding((RelativeLayout) rootView, ivBack, tvExplain, zbarview);
    }
    // Example: if iv_back and tv_explain exist but zbarview does not, id was last set to
    // R.id.zbarview, so the message reports zbarview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
