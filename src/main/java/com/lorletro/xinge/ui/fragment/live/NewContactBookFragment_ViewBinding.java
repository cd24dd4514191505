/*
 * Attaches the fragment's four annotated view fields to views found by id in `source`, and
 * detaches them again. Each lookup is required, so a layout missing one of these ids fails when
 * the fragment binds rather than later.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class NewContactBookFragment_ViewBinding implements Unbinder {
  private NewContactBookFragment target;

  public NewContactBookFragment_ViewBinding(NewContactBookFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewContactBookFragment target = this.target;
    // `unbind` can run only once: it clears the target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
