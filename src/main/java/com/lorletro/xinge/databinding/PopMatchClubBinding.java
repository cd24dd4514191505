/*
 * Gives typed access to the pop_match_club layout: a LinearLayout root with a RecyclerView list
 * and a season-name TextView. Callers either inflate a fresh view or hand an existing one to bind,
 * and both paths end in bind. It resolves each child by id and throws a NullPointerException
 * naming the first one that is absent.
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

import com.lorletro.xinge.R;

public final class PopMatchClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSeasonName;

  /**
   * Private; the only caller is bind, after every child has been found.
   */
  private PopMatchClubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater only borrows parent's layout params. The addView
    // below attaches the view when requested.
    View root = inflater.inflate(R.layout.pop_match_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before tv_season_name, so with both missing the message names rv_list.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      TextView tvSeasonName = rootView.findViewById(R.id.tv_season_name);
      if (tvSeasonName == null) {
        id = R.id.tv_season_name;
        break missingId;
      }
      return new PopMatchClubBinding((LinearLayout) rootView, rvList, tvSeasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
