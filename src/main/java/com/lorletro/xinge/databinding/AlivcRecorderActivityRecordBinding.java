/*
 * Wraps the alivc_recorder_activity_record layout, a LinearLayout root holding one required
 * VideoRecordView. inflate builds the tree, attaches it to a parent only on request, and passes it
 * to bind. bind either returns the binding or throws naming the missing id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.ui.view.VideoRecordView;

public final class AlivcRecorderActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoRecordView alivcRecordView;

  /**
   * Private: created only by bind, once the record view has been found.
   */
  private AlivcRecorderActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull VideoRecordView alivcRecordView) {
    this.rootView = rootView;
    this.alivcRecordView = alivcRecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcRecorderActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcRecorderActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_recorder_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcRecorderActivityRecordBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alivc_recordView;
      // The result is cast to VideoRecordView, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      VideoRecordView alivcRecordView = rootView.findViewById(id);
      if (alivcRecordView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new AlivcRecorderActivityRecordBinding((LinearLayout) rootView, alivcRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
