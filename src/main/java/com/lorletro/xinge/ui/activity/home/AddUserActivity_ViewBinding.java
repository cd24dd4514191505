/*
 * Binds the views of AddUserActivity by resource id into its fields, failing through
 * Utils.findRequiredViewAsType when a view is missing or of the wrong type, and clears those
 * fields again on unbind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  public AddUserActivity_ViewBinding(AddUserActivity target) {
    // Looks views up in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddUserActivity_ViewBinding(AddUserActivity target, View source) {
    this.target = target;

    target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
    target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
    target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    target.floatBtnMain = Utils.findRequiredViewAsType(source, R.id.float_btn_main, "field 'floatBtnMain'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    // unbind works once; a second call throws because target was cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtGlobalSearch = null;
    target.mSearchLayout = null;
    target.tvSearchStart = null;
    target.ivInputDelete = null;
    target.tb_title = null;
    target.mViewPager = null;
    target.floatBtnMain = null;
  }
}
