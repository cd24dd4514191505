/*
 * Assigns ApplyAddFriendsActivity's five annotated fields from views found by id under a root
 * view, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * that root. If an id is missing or a view has the wrong class, findRequiredViewAsType fails and
 * names the field; tvName, for example, must be a NoEmojiEditText.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

public class ApplyAddFriendsActivity_ViewBinding implements Unbinder {
  private ApplyAddFriendsActivity target;

  @UiThread
  public ApplyAddFriendsActivity_ViewBinding(ApplyAddFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAddFriendsActivity_ViewBinding(ApplyAddFriendsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", NoEmojiEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAddFriendsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.tvName = null;
    target.btnSend = null;
  }
}
