/*
 * Binds the item_search_pigeonmaster layout: a RelativeLayout root that doubles as llAll, a Button
 * and a TextView. Both inflate overloads lead to bind, which checks btn_match and then
 * tv_matching_master. It throws with the first missing view's resource name, so a constructed
 * binding never holds null.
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

public final class ItemSearchPigeonmasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMatch;

  /**
   * Refers to the root itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemSearchPigeonmasterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMatch,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatchingMaster) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.llAll = llAll;
    this.tvMatchingMaster = tvMatchingMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_pigeonmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPigeonmasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_match is checked before the root cast, so a layout missing it is reported as a missing
      // ID even if the root type is also wrong.
      id = R.id.btn_match;
      Button btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      // id still holds R.id.btn_match at this point; the cast needs no ID since it reuses the
      // root.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      return new ItemSearchPigeonmasterBinding((RelativeLayout) rootView, btnMatch, llAll,
          tvMatchingMaster);
    }
    // Example: with btn_match present but tv_matching_master absent, id holds
    // R.id.tv_matching_master when the break happens, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
