/*
 * Wraps the pop_relate_pigeon layout, a LinearLayout holding a button, a RecyclerView and a
 * season-name text view, in a binding whose fields bind fills once. The inflate overloads build
 * the view tree and hand it to bind. bind checks all three IDs in order and either builds the
 * instance or throws, so its fields never hold null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopRelatePigeonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSeasonName;

  /**
   * Only bind calls this constructor, after every reference has been checked.
   */
  private PopRelatePigeonBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rvList, @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.btn = btn;
    this.rvList = rvList;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRelatePigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRelatePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the third argument stays false, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.pop_relate_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRelatePigeonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      // A view with this ID that is not a Button fails this cast with ClassCastException before
      // the null check runs.
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      return new PopRelatePigeonBinding((LinearLayout) rootView, btn, rvList, tvSeasonName);
    }
    // Reached only through a break, so id holds the ID that was not found: R.id.rv_list when btn
    // exists but rv_list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
