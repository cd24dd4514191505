/*
 * Connects PromotionCodeActivity's annotated fields and click handler to the views of its layout,
 * and undoes that link later. The constructor looks up each view by id under source and stores it
 * on the target. For the three clickable ids it installs a listener that forwards to
 * target.onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
  private PromotionCodeActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the two view fields below.
   */
  private View tvRightView;

  private View btnShareView;

  private View ivBackView;

  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequired helpers throw an IllegalStateException naming the field if the
    // id is missing or the view has the wrong type, so a layout that drops one of these ids fails
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to the
    // shared onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.clShot = Utils.findRequiredViewAsType(source, R.id.cl_shot, "field 'clShot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back view has no field in the activity, only the click binding, so nothing is cast or
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvNickName = null;
    target.ivHead = null;
    target.ivQrCode = null;
    target.clShot = null;
    target.btnShare = null;
    target.tvTip = null;

    // Removing the listeners drops their reference to the activity, whose fields were nulled
    // above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
