/*
 * Binds the PersonMoreActivity layout's views into the activity's fields and sends clicks on four
 * views to the activity's one onViewClicked handler, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor has to run before the activity reads those fields.
 * unbind reverses it by clearing the fields and detaching every listener the constructor
 * installed. It works only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class PersonMoreActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected.
   */
  private PersonMoreActivity target;

  /**
   * These four references exist only so unbind can detach the listeners. The remark and complaint
   * views are also held in the target's fields, but those fields are nulled separately.
   */
  private View tvRemarksView;
  private View tvComplaintView;
  private View ivBackView;
  private View btnDeteteView;

  public PersonMoreActivity_ViewBinding(PersonMoreActivity target) {
    // The one-argument form searches the whole window decor view, so it works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonMoreActivity_ViewBinding(final PersonMoreActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all four clickable
    // ids. The description string names the binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onViewClicked'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards the clicked view itself, so onViewClicked must tell the four
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    tvComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and delete views have only a click binding and no target field, so this class holds
    // the only reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detete, "method 'onViewClicked'");
    btnDeteteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonMoreActivity target = this.target;
    // Throws on a second unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvRemarks = null;
    target.tvComplaint = null;

    // Listeners are removed so these views no longer reference the activity through the anonymous
    // listener objects.
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    tvComplaintView.setOnClickListener(null);
    tvComplaintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnDeteteView.setOnClickListener(null);
    btnDeteteView = null;
  }
}
