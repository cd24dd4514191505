/*
 * Binds the views of a ContactBookFragment: the constructor finds each required view under the
 * source view by id and stores it in the fragment's fields, and unbind clears those fields again.
 * Each instance binds once at construction, and unbind may run only once, because a second call
 * throws.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ContactBookFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null then marks the bindings as cleared.
     */
    private ContactBookFragment target;

    public ContactBookFragment_ViewBinding(ContactBookFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
        target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
        target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View, so no type check applies here.
        target.topBar = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    }

    @Override
    public void unbind() {
        ContactBookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        // Nulling every field leaves the fragment holding no view references after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.livIndex = null;
        target.imgBackLetter = null;
        target.lblLetterHit = null;
        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
        target.topBar = null;
    }
}
