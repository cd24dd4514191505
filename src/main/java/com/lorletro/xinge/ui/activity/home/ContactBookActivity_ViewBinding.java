/*
 * Wires ContactBookActivity's five bound view fields to the views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's whole decor view. Each
 * lookup fails with an error naming the field if the view is missing or has another type.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ContactBookActivity_ViewBinding implements Unbinder {
  private ContactBookActivity target;

  public ContactBookActivity_ViewBinding(ContactBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactBookActivity_ViewBinding(ContactBookActivity target, View source) {
    this.target = target;

    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
    target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
    target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactBookActivity target = this.target;
    // Unbinding works only once: the target is nulled first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livIndex = null;
    target.imgBackLetter = null;
    target.lblLetterHit = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
