/*
 * Links the fragment's five bound fields to the views found by id under the source view, and
 * clears them again in unbind. findRequiredViewAsType fails when a view is missing or has another
 * type, and its message names the quoted field.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AgentFriendsFragment_ViewBinding implements Unbinder {
  private AgentFriendsFragment target;

  public AgentFriendsFragment_ViewBinding(AgentFriendsFragment target, View source) {
    this.target = target;

    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
    target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
    target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentFriendsFragment target = this.target;
    // The target is nulled before the fields are cleared, so only the first call works and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once its layout is gone.
    target.livIndex = null;
    target.imgBackLetter = null;
    target.lblLetterHit = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
