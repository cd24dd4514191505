/*
 * Assigns NewsFragment's menu strip and pager fields from views found by id under the given root,
 * and sets them back to null on unbind.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type, so a layout change shows up here.
    target.mNvMenuTab = Utils.findRequiredViewAsType(source, R.id.pnv_news_menu, "field 'mNvMenuTab'", PageNavigationView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_news_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNvMenuTab = null;
    target.mVpContent = null;
  }
}
