/*
 * Binds the activity_person_more layout, finding a button, two text views and three plain View
 * children by ID under a RelativeLayout root and keeping them in final fields. Both inflate
 * methods lead to bind, which checks the children in declaration order and throws a
 * NullPointerException naming the first absent ID. A returned instance therefore has every field
 * set.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityPersonMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetete;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityPersonMoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetete,
      @NonNull TextView tvComplaint, @NonNull TextView tvRemarks, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnDetete = btnDetete;
    this.tvComplaint = tvComplaint;
    this.tvRemarks = tvRemarks;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout parameters; it is added to parent
    // only by the following branch.
    View root = inflater.inflate(R.layout.activity_person_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view,
    // which skips the constructor call and falls through to the error below.
    missingId: {
      id = R.id.btn_detete;
      Button btnDetete = rootView.findViewById(id);
      if (btnDetete == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine, viewLine1 and viewLine2 are typed as plain View, so any widget class with the
      // matching ID passes the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityPersonMoreBinding((RelativeLayout) rootView, btnDetete, tvComplaint,
          tvRemarks, viewLine, viewLine1, viewLine2);
    }
    // Turns the numeric ID into its full resource name so the message names the view. For example,
    // a layout that lacks tv_remarks fails here after btn_detete and tv_complaint have already
    // been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
