/*
 * Fills the five view fields of PigeonFriendsFragment from its inflated layout and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or
 * the view has a different type, so the layout must contain all five. Because unbind sets the
 * fields to null, the fragment checks mSmartRefreshLayout for null before using it.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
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

public class PigeonFriendsFragment_ViewBinding implements Unbinder {
  private PigeonFriendsFragment target;

  @UiThread
  public PigeonFriendsFragment_ViewBinding(PigeonFriendsFragment target, View source) {
    this.target = target;

    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
    target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
    target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonFriendsFragment target = this.target;
    // The target reference is dropped on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livIndex = null;
    target.imgBackLetter = null;
    target.lblLetterHit = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
