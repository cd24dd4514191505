/*
 * Binds the fragment_pigeon_match layout, whose LinearLayout root holds a TableFixHeaders table.
 * inflate creates the tree and calls bind. bind returns the root under two fields and throws if
 * the table is not found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.lorletro.xinge.R;

public final class FragmentPigeonMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TableFixHeaders table;

  private FragmentPigeonMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TableFixHeaders table) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPigeonMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigeonMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pigeon_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigeonMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The root cast comes before any id assignment; this is allowed because the table lookup is
      // the only path that can break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.table;
      TableFixHeaders table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new FragmentPigeonMatchBinding((LinearLayout) rootView, llRoot, table);
    }
    // Only the table lookup can lead here, so the message always names the table ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
