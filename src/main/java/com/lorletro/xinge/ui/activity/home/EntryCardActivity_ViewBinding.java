/*
 * Butter Knife binding for `EntryCardActivity`. The constructor finds `tv_sponsor`, `iv_bg` and
 * `rv_right_list` in the window's decor view or a given root and assigns them to the activity's
 * fields, failing if any view is missing or of the wrong type. `unbind` nulls those fields.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class EntryCardActivity_ViewBinding implements Unbinder {
    private EntryCardActivity target;

    @UiThread
    public EntryCardActivity_ViewBinding(EntryCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntryCardActivity_ViewBinding(EntryCardActivity target, View source) {
        this.target = target;

        target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvClub'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EntryCardActivity target = this.target;
        // `target` also serves as the bound flag: nulling it below makes a second `unbind` throw
        // instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClub = null;
        target.ivBg = null;
        target.mRecyclerView = null;
    }
}
