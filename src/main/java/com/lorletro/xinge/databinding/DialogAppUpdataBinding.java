/*
 * Binds the eight views of the dialog_app_updata layout to typed final fields: two buttons, a
 * progress bar, three text views, a LinearLayout and a plain View under the id line. Inflation
 * through either inflate overload ends in bind, which looks up each id under the root and throws
 * on the first missing one. Callers therefore get either a complete binding or an exception.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogAppUpdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private DialogAppUpdataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnUpdata, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDes, @NonNull TextView tvDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUpdata = btnUpdata;
    this.line = line;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is this layout's root, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_app_updata, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = rootView.findViewById(id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups found a view, and the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogAppUpdataBinding((RelativeLayout) rootView, btnNext, btnUpdata, line,
          llContent, progressBar, tvDes, tvDownload, tvTitle);
    }
    // For example, a layout lacking tv_title reaches this line with id equal to R.id.tv_title, and
    // the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
