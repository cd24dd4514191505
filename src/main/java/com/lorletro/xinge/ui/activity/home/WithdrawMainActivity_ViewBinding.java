/*
 * Connects WithdrawMainActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the matching activity field and, for clickable views, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own reference to every
 * clickable view so that unbind can remove the listeners after clearing the activity fields. The
 * constructor must run before the activity uses any bound field, and unbind may run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class WithdrawMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to detect a second call.
   */
  private WithdrawMainActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; ivBackView has no
   * matching activity field.
   */
  private View tvRightView;
  private View ivRightView;
  private View btnCommitView;
  private View cardviewFrontView;
  private View cardviewBackView;
  private View ivFrontPicView;
  private View ivBackPicView;
  private View ivBackView;

  public WithdrawMainActivity_ViewBinding(WithdrawMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawMainActivity_ViewBinding(final WithdrawMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast, so the listener goes on the same view the field holds.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Forwards the clicked view so onViewClicked can choose its action by id; the debounce applies
    // on top of ClickUtils' own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs are bound without click handlers.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBottom is only bound, because the activity shows it and animates it itself.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardview_front, "field 'cardviewFront' and method 'onViewClicked'");
    target.cardviewFront = Utils.castView(view, R.id.cardview_front, "field 'cardviewFront'", CardView.class);
    cardviewFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_back, "field 'cardviewBack' and method 'onViewClicked'");
    target.cardviewBack = Utils.castView(view, R.id.cardview_back, "field 'cardviewBack'", CardView.class);
    cardviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_pic, "field 'ivFrontPic' and method 'onViewClicked'");
    target.ivFrontPic = Utils.castView(view, R.id.iv_front_pic, "field 'ivFrontPic'", ImageView.class);
    ivFrontPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onViewClicked'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is looked up only to get a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawMainActivity target = this.target;
    // A second call throws instead of failing on the fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later call reaches the guard.
    this.target = null;

    target.mTvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.etName = null;
    target.etBankNum = null;
    target.etBankAddress = null;
    target.btnCommit = null;
    target.rlBottom = null;
    target.cardviewFront = null;
    target.cardviewBack = null;
    target.ivFrontPic = null;
    target.ivBackPic = null;

    // Each stored view loses its listener, because the anonymous listener holds a reference to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    cardviewFrontView.setOnClickListener(null);
    cardviewFrontView = null;
    cardviewBackView.setOnClickListener(null);
    cardviewBackView = null;
    ivFrontPicView.setOnClickListener(null);
    ivFrontPicView = null;
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
