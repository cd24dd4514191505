/*
 * Binds the dialog_duoguan_details layout: its RelativeLayout root, also held as rlRoot, a
 * RecyclerView under rv_dialog_list and a RelativeLayout under rv_quxiao. Inflation ends in bind,
 * which casts the root and then requires both ids, throwing on the first one that is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogDuoguanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind sets it by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final RelativeLayout rvQuxiao;

  private DialogDuoguanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvDialogList,
      @NonNull RelativeLayout rvQuxiao) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvDialogList = rvDialogList;
    this.rvQuxiao = rvQuxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuoguanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuoguanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the inflated root is returned, and attaching, when requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_duoguan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuoguanDetailsBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
    // even if both ids are present.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = rootView.findViewById(id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.rv_quxiao;
      RelativeLayout rvQuxiao = rootView.findViewById(id);
      if (rvQuxiao == null) {
        break missingId;
      }

      return new DialogDuoguanDetailsBinding((RelativeLayout) rootView, rlRoot, rvDialogList,
          rvQuxiao);
    }
    // With rv_dialog_list missing, id is still R.id.rv_dialog_list here and rv_quxiao was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
