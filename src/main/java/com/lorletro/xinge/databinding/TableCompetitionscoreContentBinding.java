/*
 * Wraps an inflated table_competitionscore_content layout, rooted at a LinearLayout, and holds its
 * single TextView child with the same ID. Each inflate method leads to bind, and bind also works
 * on a view inflated elsewhere. bind finds that TextView by ID and throws a NullPointerException
 * with the ID's resource name when it is missing; otherwise the binding stores both views in final
 * fields. Nothing is looked up again after construction.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/table_competitionscore_content.xml
 */
public final class TableCompetitionscoreContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tableCompetitionscoreContent;

  private TableCompetitionscoreContentBinding(LinearLayout rootView,
      TextView tableCompetitionscoreContent) {
    this.rootView = rootView;
    this.tableCompetitionscoreContent = tableCompetitionscoreContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCompetitionscoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCompetitionscoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflater returns the layout root unattached.
    View view = inflater.inflate(R.layout.table_competitionscore_content, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TableCompetitionscoreContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the TextView must sit inside this
      // layout.
      id = R.id.table_competitionscore_content;
      TextView tableCompetitionscoreContent = (TextView) rootView.findViewById(id);
      if (tableCompetitionscoreContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TableCompetitionscoreContentBinding((LinearLayout) rootView, tableCompetitionscoreContent);
    }
    // Reached only when the TextView lookup fails; id still holds its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
