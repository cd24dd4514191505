package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorletro.xinge.R;

/**
 * Binding for item_lately_browse: a LinearLayout root with a RoundedImageView header and a name
 * TextView.
 */
public final class ItemLatelyBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLatelyHeader;

  @NonNull
  public final TextView tvLatelyName;

  private ItemLatelyBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivLatelyHeader, @NonNull TextView tvLatelyName) {
    this.rootView = rootView;
    this.ivLatelyHeader = ivLatelyHeader;
    this.tvLatelyName = tvLatelyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemLatelyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, because the inflater has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemLatelyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lately_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemLatelyBrowseBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemLatelyBrowseBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemLatelyBrowseBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The header is checked before the name, so if both are missing only iv_lately_header appears
    // in the message.
    missingId: {
      id = R.id.iv_lately_header;
      RoundedImageView ivLatelyHeader = rootView.findViewById(id);
      if (ivLatelyHeader == null) {
        break missingId;
      }

      id = R.id.tv_lately_name;
      TextView tvLatelyName = rootView.findViewById(id);
      if (tvLatelyName == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-LinearLayout root fails with
      // ClassCastException.
      return new ItemLatelyBrowseBinding((LinearLayout) rootView, ivLatelyHeader, tvLatelyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
