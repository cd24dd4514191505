/*
 * Connects MyHandinPigeonActivity to its layout. The title text view is stored in the activity's
 * tvTitle field. The back icon has no field; a debouncing listener passes its taps to the
 * activity's onClick. unbind undoes both steps and may run only once.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class MyHandinPigeonActivity_ViewBinding implements Unbinder {
    private MyHandinPigeonActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View viewIvBack;

    public MyHandinPigeonActivity_ViewBinding(MyHandinPigeonActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyHandinPigeonActivity_ViewBinding(final MyHandinPigeonActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyHandinPigeonActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
