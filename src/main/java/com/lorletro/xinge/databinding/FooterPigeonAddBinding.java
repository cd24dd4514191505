/*
 * Binds footer_pigeon_add: a LinearLayout root and the Button found under it. Callers either
 * inflate through this class, which passes the fresh root to bind, or call bind on an existing
 * root. Either way the binding is made only when the button is present, and getRoot returns the
 * same LinearLayout that was bound.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class FooterPigeonAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPigeon;

  private FooterPigeonAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPigeon) {
    this.rootView = rootView;
    this.btnAddPigeon = btnAddPigeon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPigeonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPigeonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true the root is added
    // with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.footer_pigeon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPigeonAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.btn_add_pigeon;
      Button btnAddPigeon = rootView.findViewById(id);
      if (btnAddPigeon == null) {
        break missingId;
      }

      return new FooterPigeonAddBinding((LinearLayout) rootView, btnAddPigeon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
