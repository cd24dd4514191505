/*
 * Gives typed access to the item_giftinfo layout: an AmountView, a divider View, two text views
 * and a LinearLayout root. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and hand the root to bind. bind looks up each child by ID in order and returns a
 * holder only when none is null. At the first missing one it throws, naming that ID.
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
import com.lorletro.xinge.ui.view.AmountView;

public final class ItemGiftinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView avNum;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  private ItemGiftinfoBinding(@NonNull LinearLayout rootView, @NonNull AmountView avNum,
      @NonNull View bottomLine, @NonNull TextView tvDelete, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avNum = avNum;
    this.bottomLine = bottomLine;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept unattached so that inflate returns the layout root that bind searches.
    View root = inflater.inflate(R.layout.item_giftinfo, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true and a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its ID in id first, so the error path can name the one that failed.
      id = R.id.av_num;
      AmountView avNum = rootView.findViewById(id);
      if (avNum == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ItemGiftinfoBinding((LinearLayout) rootView, avNum, bottomLine, tvDelete,
          tvNickname);
    }
    // Reached only through a break. If av_num and bottom_line are found but tv_delete is not, the
    // message names tv_delete and tv_nickname is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
