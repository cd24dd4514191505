/*
 * Binds AgentDetailsActivity's view fields to views found by id under a root view, and sends
 * clicks from eight views to the activity's one onViewClicked handler. The constructor looks up
 * each view with findRequiredView or findRequiredViewAsType, which throw if an id is missing or
 * the view has the wrong class. It keeps every clickable view so that unbind can detach its
 * listener later. unbind nulls the activity's bound fields and the stored views; a second call
 * throws.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AgentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is also the sign
   * that the bindings were already cleared.
   */
  private AgentDetailsActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. Three of them
   * (iv_back, rl_club, view_dynamic) have no field on the activity.
   */
  private View tvRightView;
  private View tvAddFridendView;
  private View btnSendMsgView;
  private View rlSetRemarksView;
  private View tvFocusView;
  private View ivBackView;
  private View rlClubView;
  private View viewDynamicView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public AgentDetailsActivity_ViewBinding(AgentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must contain every id below, or construction stops with an exception at the first
   * missing or mistyped view.
   */
  @UiThread
  public AgentDetailsActivity_ViewBinding(final AgentDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener passes the clicked view to doClick. Every handler here calls
    // onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_fridend, "field 'tvAddFridend' and method 'onViewClicked'");
    target.tvAddFridend = Utils.castView(view, R.id.tv_add_fridend, "field 'tvAddFridend'", TextView.class);
    tvAddFridendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onViewClicked'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", TextView.class);
    btnSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_remarks, "field 'rlSetRemarks' and method 'onViewClicked'");
    target.rlSetRemarks = Utils.castView(view, R.id.rl_set_remarks, "field 'rlSetRemarks'", RelativeLayout.class);
    rlSetRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTflContent = Utils.findRequiredViewAsType(source, R.id.tfl_content, "field 'mTflContent'", TagFlowLayout.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFocusnum = Utils.findRequiredViewAsType(source, R.id.tv_focusnum, "field 'tvFocusnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, rl_club and view_dynamic are bound only for clicks; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_club, "method 'onViewClicked'");
    rlClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dynamic, "method 'onViewClicked'");
    viewDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailsActivity target = this.target;
    // Clearing twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNickname = null;
    target.tvId = null;
    target.tvArea = null;
    target.rcyList = null;
    target.tvAddFridend = null;
    target.btnSendMsg = null;
    target.rlSetRemarks = null;
    target.mTflContent = null;
    target.tvSignature = null;
    target.tvFocusnum = null;
    target.tvFocus = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // activity, so the views no longer keep it reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAddFridendView.setOnClickListener(null);
    tvAddFridendView = null;
    btnSendMsgView.setOnClickListener(null);
    btnSendMsgView = null;
    rlSetRemarksView.setOnClickListener(null);
    rlSetRemarksView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlClubView.setOnClickListener(null);
    rlClubView = null;
    viewDynamicView.setOnClickListener(null);
    viewDynamicView = null;
  }
}
