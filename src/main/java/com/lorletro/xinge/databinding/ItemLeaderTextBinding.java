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

/**
 * Binding for item_leader_text: a RelativeLayout root holding one TextView.
 */
public final class ItemLeaderTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeText;

  private ItemLeaderTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemLeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemLeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView, which throws if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemLeaderTextBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemLeaderTextBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemLeaderTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is written only on the failure path. It must be assigned before the break for the read
    // after the block to compile.
    missingId: {
      TextView tvTypeText = rootView.findViewById(R.id.tv_type_text);
      if (tvTypeText == null) {
        id = R.id.tv_type_text;
        break missingId;
      }
      // Assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemLeaderTextBinding((RelativeLayout) rootView, tvTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
