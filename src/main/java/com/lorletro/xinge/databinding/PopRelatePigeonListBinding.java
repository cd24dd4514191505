/*
 * Gives typed access to the pop_relate_pigeon_list layout: a LinearLayout root with a button, a
 * RecyclerView and a season-name text view, using the same child IDs and types that are bound from
 * pop_relate_pigeon. inflate builds the view tree and passes it to bind, which finds each child
 * once and stores it in a final field. Callers that already hold an inflated view can call bind
 * directly.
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

public final class PopRelatePigeonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSeasonName;

  private PopRelatePigeonListBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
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
  public static PopRelatePigeonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRelatePigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_relate_pigeon_list, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation, so the value handed to bind is the inflated
      // root; a null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRelatePigeonListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list must resolve to a RecyclerView; any other view type under this ID throws
      // ClassCastException at this cast.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      return new PopRelatePigeonListBinding((LinearLayout) rootView, btn, rvList, tvSeasonName);
    }
    // If tv_season_name is the only missing child, the first two lookups pass and id ends as
    // R.id.tv_season_name, which is the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
