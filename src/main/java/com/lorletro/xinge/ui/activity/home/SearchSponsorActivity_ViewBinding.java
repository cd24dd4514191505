/*
 * Binds the six @BindView fields of SearchSponsorActivity from a view tree by id, and sets them
 * back to null on unbind.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class SearchSponsorActivity_ViewBinding implements Unbinder {
  private SearchSponsorActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public SearchSponsorActivity_ViewBinding(SearchSponsorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchSponsorActivity_ViewBinding(SearchSponsorActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    target.floatBtnMain = Utils.findRequiredViewAsType(source, R.id.float_btn_main, "field 'floatBtnMain'", FloatingActionButton.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'ivSel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchSponsorActivity target = this.target;
    // Single use: a second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtGlobalSearch = null;
    target.tb_title = null;
    target.mViewPager = null;
    target.floatBtnMain = null;
    target.tvAddress = null;
    target.ivSel = null;
  }
}
