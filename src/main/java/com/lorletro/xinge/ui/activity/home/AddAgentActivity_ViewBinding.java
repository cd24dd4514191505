/*
 * Binds six view fields of AddAgentActivity by resource id and nulls them on unbind. Lookups use
 * the given root view, or the activity window's decor view when only the activity is passed. Each
 * lookup is required, so a missing id or a view of another type throws during construction.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class AddAgentActivity_ViewBinding implements Unbinder {
  private AddAgentActivity target;

  public AddAgentActivity_ViewBinding(AddAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAgentActivity_ViewBinding(AddAgentActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message if this lookup fails.
    target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
    target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
    target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AddAgentActivity target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtGlobalSearch = null;
    target.mSearchLayout = null;
    target.tvSearchStart = null;
    target.ivInputDelete = null;
    target.tb_title = null;
    target.mViewPager = null;
  }
}
