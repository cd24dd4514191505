/*
 * Binds the views of the fragment's layout into a SeasonAnalysisFragment, and routes eight
 * clickable text views to the fragment's single onClick(View), which has to tell them apart by
 * view id. The constructor looks up each required view in the inflated source tree. It casts a
 * view where the fragment holds a typed field, and attaches a DebouncingOnClickListener to each
 * clickable view. unbind() undoes all of this once: it clears the fragment's fields, detaches
 * every listener and drops the held views. A second call throws IllegalStateException.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeasonAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind(), which uses
   * null to detect a repeat call.
   */
  private SeasonAnalysisFragment target;

  /**
   * Each viewTv... field holds one clickable view only so unbind() can remove its listener. It is
   * set once in the constructor and cleared in unbind().
   */
  private View viewTvColornum;

  private View viewTvColorbonus;

  private View viewTvAreanum;

  private View viewTvAreabonus;

  private View viewTvColornumAll;

  private View viewTvColorbonusAll;

  private View viewTvAreanumAll;

  private View viewTvAreabonusAll;

  /**
   * Must run on the main thread, on a view tree that contains every listed id. If an id is missing
   * or its view has the wrong type, Utils throws an IllegalStateException that names the field or
   * method from the description string.
   */
  @UiThread
  public SeasonAnalysisFragment_ViewBinding(final SeasonAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tvDetail1'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail2, "field 'tvDetail2'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the fragment's field and also kept untyped in viewTvColornum for unbind().
    view = Utils.findRequiredView(source, R.id.tv_colornum, "field 'tvColornum' and method 'onClick'");
    target.tvColornum = Utils.castView(view, R.id.tv_colornum, "field 'tvColornum'", TextView.class);
    viewTvColornum = view;
    // The debouncing listener drops repeat clicks that come in quick succession, then passes the
    // clicked view on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colorbonus, "field 'tvColorbonus' and method 'onClick'");
    target.tvColorbonus = Utils.castView(view, R.id.tv_colorbonus, "field 'tvColorbonus'", TextView.class);
    viewTvColorbonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_areanum, "field 'tvAreanum' and method 'onClick'");
    target.tvAreanum = Utils.castView(view, R.id.tv_areanum, "field 'tvAreanum'", TextView.class);
    viewTvAreanum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_areabonus, "field 'tvAreabonus' and method 'onClick'");
    target.tvAreabonus = Utils.castView(view, R.id.tv_areabonus, "field 'tvAreabonus'", TextView.class);
    viewTvAreabonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the four lists are only looked up and typed; no listener is attached
    // to them here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvColornum = Utils.findRequiredViewAsType(source, R.id.rcv_colornum, "field 'rcvColornum'", RecyclerView.class);
    target.rcvColorbonus = Utils.findRequiredViewAsType(source, R.id.rcv_colorbonus, "field 'rcvColorbonus'", RecyclerView.class);
    target.rcvAreanum = Utils.findRequiredViewAsType(source, R.id.rcv_areanum, "field 'rcvAreanum'", RecyclerView.class);
    target.rcvAreabonus = Utils.findRequiredViewAsType(source, R.id.rcv_areabonus, "field 'rcvAreabonus'", RecyclerView.class);
    // The four "..._all" views have no field in the fragment. They are found only to receive the
    // shared click handler, so this class's own fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.tv_colornum_all, "method 'onClick'");
    viewTvColornumAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colorbonus_all, "method 'onClick'");
    viewTvColorbonusAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_areanum_all, "method 'onClick'");
    viewTvAreanumAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_areabonus_all, "method 'onClick'");
    viewTvAreabonusAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind() hits the null
    // check and throws, instead of clearing everything twice.
    SeasonAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view tree be released while the fragment object
    // itself lives on.
    target.tvDetail1 = null;
    target.tvDetail2 = null;
    target.tvColornum = null;
    target.tvColorbonus = null;
    target.tvAreanum = null;
    target.tvAreabonus = null;
    target.mSmartRefreshLayout = null;
    target.rcvColornum = null;
    target.rcvColorbonus = null;
    target.rcvAreanum = null;
    target.rcvAreabonus = null;

    // Each listener is removed before its view reference is dropped, so the detached views no
    // longer reach back to the fragment through their anonymous listeners.
    viewTvColornum.setOnClickListener(null);
    viewTvColornum = null;
    viewTvColorbonus.setOnClickListener(null);
    viewTvColorbonus = null;
    viewTvAreanum.setOnClickListener(null);
    viewTvAreanum = null;
    viewTvAreabonus.setOnClickListener(null);
    viewTvAreabonus = null;
    viewTvColornumAll.setOnClickListener(null);
    viewTvColornumAll = null;
    viewTvColorbonusAll.setOnClickListener(null);
    viewTvColorbonusAll = null;
    viewTvAreanumAll.setOnClickListener(null);
    viewTvAreanumAll = null;
    viewTvAreabonusAll.setOnClickListener(null);
    viewTvAreabonusAll = null;
  }
}
