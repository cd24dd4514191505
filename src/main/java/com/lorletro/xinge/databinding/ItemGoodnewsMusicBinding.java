/*
 * Gives typed access to the item_goodnews_music layout: a divider View, a CheckBox, a play image,
 * a text view and a LinearLayout root. inflate builds the tree, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves the four children by ID in order and throws
 * at the first missing one. Otherwise it returns a holder of final references.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemGoodnewsMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, with no more specific type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvNickname;

  private ItemGoodnewsMusicBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivPlay, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbCheck = cbCheck;
    this.ivPlay = ivPlay;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodnewsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent-derived layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodnewsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root itself, which is what bind
    // searches.
    View root = inflater.inflate(R.layout.item_goodnews_music, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodnewsMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // A view found under cb_check must be assignable to CheckBox, or the assignment throws
      // ClassCastException.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so an incompatible root
      // fails here.
      return new ItemGoodnewsMusicBinding((LinearLayout) rootView, bottomLine, cbCheck, ivPlay,
          tvNickname);
    }
    // id still holds the failed ID. If bottom_line and cb_check are present but iv_play is not,
    // the message names iv_play and tv_nickname is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
