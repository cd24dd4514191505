/*
 * Fills AgentFriendsActivityActivity's six @BindView fields by looking up each id under a root
 * view, and clears them again in unbind. A lookup throws if its id is missing or the view's class
 * differs, and unbind throws if called twice. No click listeners are attached here.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AgentFriendsActivityActivity_ViewBinding implements Unbinder {
  private AgentFriendsActivityActivity target;

  @UiThread
  public AgentFriendsActivityActivity_ViewBinding(AgentFriendsActivityActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentFriendsActivityActivity_ViewBinding(AgentFriendsActivityActivity target, View source) {
    this.target = target;

    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
    target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
    target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentFriendsActivityActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still runs sees null views; refreshComplete checks for this.
    target.livIndex = null;
    target.imgBackLetter = null;
    target.lblLetterHit = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.btnInto = null;
  }
}
