/*
 * Binds the item_bind_people_text layout, a RelativeLayout root with one required text view. The
 * inflate overloads create the layout and pass its root to bind, which finds tv_type_text by id
 * and throws a NullPointerException naming it if it is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemBindPeopleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeText;

  private ItemBindPeopleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPeopleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPeopleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only supplies layout
    // params; attaching below happens on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_people_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPeopleTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // R.id.tv_type_text is also used by ItemAnalysisTextBinding. The lookups do not clash
      // because each one searches only the given root and its descendants.
      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // text view was found.
      return new ItemBindPeopleTextBinding((RelativeLayout) rootView, tvTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
