/*
 * Binds the single required TextView tvCount from the alivc_recorder_view_count_down layout. As
 * with the recorder control binding, inflate attaches the layout to a required parent and binds
 * that parent. bind throws a NullPointerException naming the id when tv_count is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class AlivcRecorderViewCountDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCount;

  private AlivcRecorderViewCountDownBinding(@NonNull View rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcRecorderViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this call attaches the content to parent. bind then finds tv_count
    // anywhere under parent, and getRoot returns parent.
    inflater.inflate(R.layout.alivc_recorder_view_count_down, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcRecorderViewCountDownBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new AlivcRecorderViewCountDownBinding(rootView, tvCount);
    }
    // Reached only when the tv_count lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
