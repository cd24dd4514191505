/*
 * Binds the item_all_pigeon layout: a RelativeLayout root, reachable both by getRoot and as
 * llGameLayout, and one required text view. Either inflate overload ends in bind, which finds that
 * text view by id or throws a NullPointerException naming it.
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

public final class ItemAllPigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llGameLayout;

  @NonNull
  public final TextView tvPigeonLoopno;

  private ItemAllPigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llGameLayout, @NonNull TextView tvPigeonLoopno) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvPigeonLoopno = tvPigeonLoopno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, so the returned
    // view is the new root. It is added to the parent below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPigeonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No id lookup is needed because the root is this view; the cast fails with
      // ClassCastException if bind gets a root that is not a RelativeLayout.
      RelativeLayout llGameLayout = (RelativeLayout) rootView;

      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      return new ItemAllPigeonBinding((RelativeLayout) rootView, llGameLayout, tvPigeonLoopno);
    }
    // The only break comes from the tv_pigeon_loopno lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
