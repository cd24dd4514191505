/*
 * Wraps an inflated table_competitionscore_header layout rooted at a LinearLayout, and holds its
 * table_competitionscore_header TextView. Both inflate methods send the inflated view to bind.
 * bind keeps the root as both rootView and messageActivityLayout and finds the TextView by ID,
 * throwing a NullPointerException that names the ID when it is absent. The fields are final and
 * set once.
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
 * res/layout/table_competitionscore_header.xml
 */
public final class TableCompetitionscoreHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  public final LinearLayout messageActivityLayout;

  public final TextView tableCompetitionscoreHeader;

  private TableCompetitionscoreHeaderBinding(LinearLayout rootView,
      LinearLayout messageActivityLayout, TextView tableCompetitionscoreHeader) {
    this.rootView = rootView;
    this.messageActivityLayout = messageActivityLayout;
    this.tableCompetitionscoreHeader = tableCompetitionscoreHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCompetitionscoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCompetitionscoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is handled by the check below.
    View view = inflater.inflate(R.layout.table_competitionscore_header, parent, false);
    // When this is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TableCompetitionscoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no null check because it is the view bind was given.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      // The only child that can be missing, so it is the only ID the exception below can name.
      id = R.id.table_competitionscore_header;
      TextView tableCompetitionscoreHeader = (TextView) rootView.findViewById(id);
      if (tableCompetitionscoreHeader == null) {
        break missingId;
      }

      return new TableCompetitionscoreHeaderBinding((LinearLayout) rootView, messageActivityLayout, tableCompetitionscoreHeader);
    }
    // getResourceName converts the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
