/*
 * Looks up the search box and search button by id in the activity's decor view and assigns them to
 * the activity's fields. unbind nulls both fields again.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class LookSponsorActivity_ViewBinding implements Unbinder {
    private LookSponsorActivity target;

    public LookSponsorActivity_ViewBinding(LookSponsorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookSponsorActivity_ViewBinding(LookSponsorActivity target, View source) {
        this.target = target;

        target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
        target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
    }

    @Override
    public void unbind() {
        LookSponsorActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtGlobalSearch = null;
        target.tvSearchStart = null;
    }
}
