/*
 * Binds AllOrderActivity's six view fields from a root view and routes clicks on the back image to
 * onViewClicked. iv_back is looked up once and serves both as the field and as the click source.
 * It is kept in viewBack so that unbind can remove its listener. unbind sets every bound field to
 * null and throws if called a second time.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  private View viewBack;

  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing, naming both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", PageNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.mainBottom = null;
    target.viewPager = null;

    // The anonymous listener captures target, so clearing it stops the view from keeping the
    // activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
