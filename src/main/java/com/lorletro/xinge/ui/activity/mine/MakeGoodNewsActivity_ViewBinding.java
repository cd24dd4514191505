/*
 * Butter Knife binder for the good-news screen. It finds seven views and assigns them to the
 * activity's fields, and gives six of them a debouncing click listener that forwards to
 * onViewClicked. The title view gets no listener. Each clickable view is also kept in its own
 * field so that unbind can detach the listeners after clearing the activity's fields. Calling
 * unbind twice throws.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class MakeGoodNewsActivity_ViewBinding implements Unbinder {
    private MakeGoodNewsActivity target;

    /**
     * These references are kept apart from the activity's fields because unbind nulls those first;
     * they still let the listeners be removed afterwards.
     */
    private View viewIvBack;
    private View viewTvSelpic;
    private View viewIvSelpic;
    private View viewTvSelmusic;
    private View viewTvSelcedmusic;
    private View viewBtnMaking;

    public MakeGoodNewsActivity_ViewBinding(MakeGoodNewsActivity target) {
        // With no explicit root, lookups start at the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MakeGoodNewsActivity_ViewBinding(MakeGoodNewsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method and is used in the error
        // raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before it is assigned.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The listener debounces repeated clicks and then forwards the view, so onViewClicked can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is only bound; it is not one of the ids that onViewClicked handles.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_selpic, "field 'tvSelpic' and method 'onViewClicked'");
        target.tvSelpic = Utils.castView(view, R.id.tv_selpic, "field 'tvSelpic'", TextView.class);
        viewTvSelpic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selpic, "field 'ivSelpic' and method 'onViewClicked'");
        target.ivSelpic = Utils.castView(view, R.id.iv_selpic, "field 'ivSelpic'", ImageView.class);
        viewIvSelpic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selmusic, "field 'tvSelmusic' and method 'onViewClicked'");
        target.tvSelmusic = Utils.castView(view, R.id.tv_selmusic, "field 'tvSelmusic'", TextView.class);
        viewTvSelmusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selcedmusic, "field 'tvSelcedmusic' and method 'onViewClicked'");
        target.tvSelcedmusic = Utils.castView(view, R.id.tv_selcedmusic, "field 'tvSelcedmusic'", TextView.class);
        viewTvSelcedmusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_making, "field 'btnMaking' and method 'onViewClicked'");
        target.btnMaking = Utils.castView(view, R.id.btn_making, "field 'btnMaking'", Button.class);
        viewBtnMaking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then nulled, so a second unbind call hits the null
        // check and throws.
        MakeGoodNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSelpic = null;
        target.ivSelpic = null;
        target.tvSelmusic = null;
        target.tvSelcedmusic = null;
        target.btnMaking = null;

        // Detaching the listeners stops these views from calling into the activity after unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSelpic.setOnClickListener(null);
        viewTvSelpic = null;
        viewIvSelpic.setOnClickListener(null);
        viewIvSelpic = null;
        viewTvSelmusic.setOnClickListener(null);
        viewTvSelmusic = null;
        viewTvSelcedmusic.setOnClickListener(null);
        viewTvSelcedmusic = null;
        viewBtnMaking.setOnClickListener(null);
        viewBtnMaking = null;
    }
}
