/*
 * Binds SettingActivity's views from a layout root and routes clicks on nine views to the
 * activity's single onClick method, then undoes both in unbind. The constructor stores ten
 * looked-up views in the activity's fields and gives each of the nine click targets its own
 * debouncing listener. It keeps its own references to those nine views so unbind can detach them
 * later. unbind may run only once per instance; a second call throws.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private SettingActivity target;

  /**
   * The nine View fields are held only so unbind can remove their click listeners; the activity
   * never receives them.
   */
  private View viewIvBack;

  private View viewVSettingAvatar;

  private View viewVSettingNickname;

  private View viewVSignatureId;

  private View viewVAddress;

  private View viewVPhoneId;

  private View viewVWechatInfo;

  private View viewVQqInfo;

  private View viewBtnSettingLoginOut;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // window's content, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.riv_setting_user_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_setting_nickname_content, "field 'mTvNickName'", TextView.class);
    target.tvSignatureIdContent = Utils.findRequiredViewAsType(source, R.id.tv_signature_id_content, "field 'tvSignatureIdContent'", TextView.class);
    target.tvPhoneIdContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_id_content, "field 'tvPhoneIdContent'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_setting_id_content, "field 'mTvId'", TextView.class);
    target.tvWechatIdContent = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id_content, "field 'tvWechatIdContent'", TextView.class);
    target.tvQqIdContent = Utils.findRequiredViewAsType(source, R.id.tv_qq_id_content, "field 'tvQqIdContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.groupSignature = Utils.findRequiredViewAsType(source, R.id.group_signature, "field 'groupSignature'", Group.class);
    // Every listener forwards to the same target.onClick, so the activity has to tell the nine
    // sources apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, and only
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_setting_avatar, "method 'onClick'");
    viewVSettingAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_setting_nickname, "method 'onClick'");
    viewVSettingNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_signature_id, "method 'onClick'");
    viewVSignatureId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_address, "method 'onClick'");
    viewVAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_phone_id, "method 'onClick'");
    viewVPhoneId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_wechat_info, "method 'onClick'");
    viewVWechatInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_qq_info, "method 'onClick'");
    viewVQqInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The logout button follows the same pattern as the other click targets.
    view = Utils.findRequiredView(source, R.id.btn_setting_login_out, "method 'onClick'");
    viewBtnSettingLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated unbind throws
    // IllegalStateException rather than running twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these activity fields releases its view references; any code that reads them after
    // unbind gets null.
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.tvSignatureIdContent = null;
    target.tvPhoneIdContent = null;
    target.mTvId = null;
    target.tvWechatIdContent = null;
    target.tvQqIdContent = null;
    target.tvTitle = null;
    target.clInfo = null;
    target.groupSignature = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener holds through the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewVSettingAvatar.setOnClickListener(null);
    viewVSettingAvatar = null;
    viewVSettingNickname.setOnClickListener(null);
    viewVSettingNickname = null;
    viewVSignatureId.setOnClickListener(null);
    viewVSignatureId = null;
    viewVAddress.setOnClickListener(null);
    viewVAddress = null;
    viewVPhoneId.setOnClickListener(null);
    viewVPhoneId = null;
    viewVWechatInfo.setOnClickListener(null);
    viewVWechatInfo = null;
    viewVQqInfo.setOnClickListener(null);
    viewVQqInfo = null;
    viewBtnSettingLoginOut.setOnClickListener(null);
    viewBtnSettingLoginOut = null;
  }
}
