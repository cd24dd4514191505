/*
 * Binds pop_announcement_dialog: a RelativeLayout root, a LinearLayout, a RecyclerView, a nested
 * RelativeLayout and a TextView. bind finds four of them by lookup, while the rlRootview field is
 * the root itself, so the binding holds the root twice, as getRoot() and as rlRootview.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llYoushuju;

  /**
   * This is the same object as rootView; both references point to the top of the inflated tree.
   */
  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout rvZanwu;

  @NonNull
  public final TextView tvLijifasong;

  private PopAnnouncementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llYoushuju, @NonNull RelativeLayout rlRootview,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout rvZanwu,
      @NonNull TextView tvLijifasong) {
    this.rootView = rootView;
    this.llYoushuju = llYoushuju;
    this.rlRootview = rlRootview;
    this.rvList = rvList;
    this.rvZanwu = rvZanwu;
    this.tvLijifasong = tvLijifasong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView, leaving parent to supply only layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_announcement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_youshuju;
      LinearLayout llYoushuju = rootView.findViewById(id);
      if (llYoushuju == null) {
        break missingId;
      }

      // The root view itself carries the rl_rootview id.
      RelativeLayout rlRootview = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup, so a root of another type fails with
      // ClassCastException and rv_list, rv_zanwu and tv_lijifasong are never checked; id keeps the
      // ll_youshuju value until it is reassigned here.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_zanwu;
      // rv_zanwu is bound as a RelativeLayout, not a RecyclerView, so the layout element must be a
      // RelativeLayout or a subclass.
      RelativeLayout rvZanwu = rootView.findViewById(id);
      if (rvZanwu == null) {
        break missingId;
      }

      id = R.id.tv_lijifasong;
      TextView tvLijifasong = rootView.findViewById(id);
      if (tvLijifasong == null) {
        break missingId;
      }

      return new PopAnnouncementDialogBinding((RelativeLayout) rootView, llYoushuju, rlRootview,
          rvList, rvZanwu, tvLijifasong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
