/*
 * Wraps the item_pigeon_upload layout, a RelativeLayout root holding a record button, two image
 * views, a LinearLayout and two text views. inflate builds the view tree and passes it to bind,
 * and bind can also wrap a tree created elsewhere. bind checks the six children in the order
 * btn_record, iv_play, iv_status, ll_right, tv_ring_name, tv_ring_no, and returns a binding only
 * if every one is present. Otherwise it throws with the resource name of the first missing ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemPigeonUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRingName;

  @NonNull
  public final TextView tvRingNo;

  private ItemPigeonUploadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecord,
      @NonNull ImageView ivPlay, @NonNull ImageView ivStatus, @NonNull LinearLayout llRight,
      @NonNull TextView tvRingName, @NonNull TextView tvRingNo) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.llRight = llRight;
    this.tvRingName = tvRingName;
    this.tvRingNo = tvRingNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The explicit addView below attaches when
    // requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_pigeon_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonUploadBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID here, so the error path knows which view failed.
    int id;
    missingId: {
      id = R.id.btn_record;
      // The assigned type is checked at this line, so a btn_record view that is not a Button
      // throws ClassCastException rather than breaking out.
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_ring_name;
      TextView tvRingName = rootView.findViewById(id);
      if (tvRingName == null) {
        break missingId;
      }

      id = R.id.tv_ring_no;
      TextView tvRingNo = rootView.findViewById(id);
      if (tvRingNo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ItemPigeonUploadBinding((RelativeLayout) rootView, btnRecord, ivPlay, ivStatus,
          llRight, tvRingName, tvRingNo);
    }
    // For example, with iv_status missing, iv_play has already been found, id holds
    // R.id.iv_status, and the message ends with id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
