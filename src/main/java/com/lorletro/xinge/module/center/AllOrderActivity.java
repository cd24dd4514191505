/*
 * Shows the user's orders as four ViewPager pages driven by a bottom tab bar: all, awaiting
 * payment, awaiting shipment and awaiting receipt. init builds the tabs and creates one
 * OederFragment per tab, each with its own status string. It then hands the pager, the fragments
 * and the tab controller to RecyclerViewUtils.initFtagmentViewPager, and finally selects the tab
 * index passed to start.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.module.center.fragment.OederFragment;
import com.lorletro.xinge.utils.RecyclerViewUtils;
import com.lorletro.xinge.view.ImageTextTab;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class AllOrderActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.tv_title)
  TextView  tvTitle;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.tv_right)
  TextView  tvRight;
  @BindView(R.id.main_bottom)
  PageNavigationView mainBottom;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  private NavigationController mNavigationController;

  /**
   * page is the index of the tab to open first, from 0 to 3 in the order the tabs are added in
   * init.
   */
  public static void start(Context context, int page) {
    Intent intent = new Intent(context,AllOrderActivity.class);
    intent.putExtra("data",page);
    context.startActivity(intent);
  }
  @Override protected int getResourcesId() {
    return R.layout.activity_all_order;
  }

  @Override protected void init(Bundle savedInstanceState) {
    tvTitle.setText("我的订单");
    // Without the extra, the first tab (all orders) opens.
    int page = getIntent().getIntExtra("data", 0);
      // A limit of 3 keeps up to three pages alive on each side of the current one, so all four
      // pages stay alive and switching tabs does not rebuild fragments.
      viewPager.setOffscreenPageLimit(3);
    mNavigationController = mainBottom.custom()
      .addItem(newItem(R.drawable.order_all_normal,R.drawable.order_all_select,"全部"))
      .addItem(newItem(R.drawable.order_waitpay_normal,R.drawable.order_waitpay_select,"待付款"))
      .addItem(newItem(R.drawable.order_waitdeliver_normal,R.drawable.order_waitdeliver_select,"待发货"))
      .addItem(newItem(R.drawable.order_waittakedelivery_normal,R.drawable.order_waittakedelivery_select,"待收货"))
      .build();
    mNavigationController
      .addTabItemSelectedListener(new OnTabItemSelectedListener() {
        @Override public void onSelected(int index, int old) {

        }

        @Override public void onRepeat(int index) {

        }
      });
    ArrayList<Fragment> fragments = new ArrayList<>();
    // The fragments are listed in the same order as the tabs, and each gets the status string for
    // its tab. A new tab needs a fragment added at the matching position.
    fragments.add(OederFragment.newInstance(""));
    fragments.add(OederFragment.newInstance("0"));
    fragments.add(OederFragment.newInstance("1"));
    fragments.add(OederFragment.newInstance("2"));
    RecyclerViewUtils.initFtagmentViewPager(viewPager,fragments,getSupportFragmentManager(),mNavigationController);
    mNavigationController.setSelect(page);
  }
  /**
   * Builds one tab from a normal icon, a checked icon and a label. The label uses one colour by
   * default and another when the tab is checked.
   */
  private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
    ImageTextTab normalItemView = new ImageTextTab(this);
    normalItemView.initialize(drawable, checkedDrawable, text);
    normalItemView.setTextDefaultColor(0xFF727272);
    normalItemView.setTextCheckedColor(0xFF4369EE);
    return normalItemView;
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }
}
