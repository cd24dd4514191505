/*
 * Connects AllClubActivity's annotated view fields to views in its layout, and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view. Each lookup goes through findRequiredViewAsType, which fails and names the quoted
 * field if the id is absent or the view has another type. unbind nulls all six fields and refuses
 * a second call.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class AllClubActivity_ViewBinding implements Unbinder {
  private AllClubActivity target;

  @UiThread
  public AllClubActivity_ViewBinding(AllClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClubActivity_ViewBinding(AllClubActivity target, View source) {
    this.target = target;

    target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
    target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
    target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClubActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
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
