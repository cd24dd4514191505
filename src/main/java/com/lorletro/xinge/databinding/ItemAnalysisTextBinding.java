/*
 * Binds the item_analysis_text layout, a RelativeLayout root with one required text view. Both
 * inflate overloads end in bind, which looks the text view up by id and throws a
 * NullPointerException naming tv_type_text if it is absent.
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

public final class ItemAnalysisTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeText;

  private ItemAnalysisTextBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAnalysisTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params but
    // returns the root itself. The attach below runs only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_analysis_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the text
      // view was already found.
      return new ItemAnalysisTextBinding((RelativeLayout) rootView, tvTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
