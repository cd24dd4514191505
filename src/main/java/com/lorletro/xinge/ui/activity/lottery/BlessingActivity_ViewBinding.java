/*
 * ButterKnife binding for BlessingActivity: it finds each annotated view in a source view, casts
 * it and stores it in the activity's field. For the six ids tied to onViewClicked it also attaches
 * a debouncing click listener that forwards the tapped view to the activity. It keeps its own
 * references to those six clickable views so that unbind can detach their listeners later. unbind
 * nulls every field and listener, and a second call throws.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;
import com.lorletro.xinge.view.TextBannerView;

public class BlessingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null then marks the binding as already cleared.
     */
    private BlessingActivity target;

    /**
     * Held only so that unbind can remove the click listeners; the activity has no field for the
     * back button.
     */
    private View viewBtnBless;
    private View viewTvMarquee;
    private View viewTvRight;
    private View viewIvRight;
    private View viewIvBack;
    private View viewTvRule;

    public BlessingActivity_ViewBinding(BlessingActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public BlessingActivity_ViewBinding(final BlessingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        View view;
        // Views that are both a field and a click target are looked up once, then cast, remembered
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a double tap within one frame reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        viewTvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_marquee, "field 'tvMarquee' and method 'onViewClicked'");
        target.tvMarquee = Utils.castView(view, R.id.tv_marquee, "field 'tvMarquee'", TextBannerView.class);
        viewTvMarquee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWishValue = Utils.findRequiredViewAsType(source, R.id.tv_wish_value, "field 'tvWishValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bless, "field 'btnBless' and method 'onViewClicked'");
        target.btnBless = Utils.castView(view, R.id.btn_bless, "field 'btnBless'", Button.class);
        viewBtnBless = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
        // The back button has only a click binding, so it is found and given a listener but never
        // cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlessingActivity target = this.target;
        // Makes unbind one-shot: calling it again after clearing throws instead of failing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivTop = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvRule = null;
        target.tvMarquee = null;
        target.tvWishValue = null;
        target.btnBless = null;
        target.rcyList = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the activity, reachable after unbind.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvRule.setOnClickListener(null);
        viewTvRule = null;
        viewTvMarquee.setOnClickListener(null);
        viewTvMarquee = null;
        viewBtnBless.setOnClickListener(null);
        viewBtnBless = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
