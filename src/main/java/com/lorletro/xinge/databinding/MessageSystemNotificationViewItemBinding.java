/*
 * Binds message_system_notification_view_item, a LinearLayout root holding ten required children:
 * two Buttons, four TextViews, a HeadImageView from an imported UI package, a nested LinearLayout
 * and RelativeLayout, and a plain View. bind checks each id in the order the fields are declared,
 * and the constructor takes them in that same order. Adding a view therefore means updating the
 * field, the constructor parameter, the lookup and the constructor call together.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.lorletro.xinge.R;

public final class MessageSystemNotificationViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final HeadImageView fromAccountHeadImage;

  @NonNull
  public final TextView fromAccountText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final TextView operatorResult;

  @NonNull
  public final Button reject;

  @NonNull
  public final RelativeLayout titleContentLayout;

  /**
   * Held only as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View topLine;

  private MessageSystemNotificationViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button agree, @NonNull TextView contentText,
      @NonNull HeadImageView fromAccountHeadImage, @NonNull TextView fromAccountText,
      @NonNull TextView notificationTime, @NonNull LinearLayout operatorLayout,
      @NonNull TextView operatorResult, @NonNull Button reject,
      @NonNull RelativeLayout titleContentLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.agree = agree;
    this.contentText = contentText;
    this.fromAccountHeadImage = fromAccountHeadImage;
    this.fromAccountText = fromAccountText;
    this.notificationTime = notificationTime;
    this.operatorLayout = operatorLayout;
    this.operatorResult = operatorResult;
    this.reject = reject;
    this.titleContentLayout = titleContentLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here because attachment is deferred
    // to addView; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.message_system_notification_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      // findViewById infers its return type from this variable, so a view whose id matches but
      // whose class is not a Button fails with ClassCastException at this assignment rather than
      // reaching the null check.
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.from_account_head_image;
      // The same rule holds for HeadImageView: the element found under from_account_head_image
      // must be that class or a subclass.
      HeadImageView fromAccountHeadImage = rootView.findViewById(id);
      if (fromAccountHeadImage == null) {
        break missingId;
      }

      id = R.id.from_account_text;
      TextView fromAccountText = rootView.findViewById(id);
      if (fromAccountText == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = rootView.findViewById(id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.operator_layout;
      LinearLayout operatorLayout = rootView.findViewById(id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.operator_result;
      TextView operatorResult = rootView.findViewById(id);
      if (operatorResult == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      RelativeLayout titleContentLayout = rootView.findViewById(id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // This is reached only once all ten lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new MessageSystemNotificationViewItemBinding((LinearLayout) rootView, agree,
          contentText, fromAccountHeadImage, fromAccountText, notificationTime, operatorLayout,
          operatorResult, reject, titleContentLayout, topLine);
    }
    // When, say, content_text is missing, the checks leave id at R.id.content_text, and the
    // message ends with that id's full resource name; the agree button already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
