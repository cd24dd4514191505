/*
 * Connects the views in PublicNumFriendsActivity's layout to its fields and later releases them.
 * The constructor looks up five views by id in a source view, which is the activity's decor view
 * by default. findRequiredViewAsType throws, naming the field, if a view is missing or has the
 * wrong type. unbind sets every field back to null and can run only once per binder.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PublicNumFriendsActivity_ViewBinding implements Unbinder {
    private PublicNumFriendsActivity target;

    public PublicNumFriendsActivity_ViewBinding(PublicNumFriendsActivity target) {
        // The decor view holds the whole window, so every id in the activity layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PublicNumFriendsActivity_ViewBinding(PublicNumFriendsActivity target, View source) {
        this.target = target;

        target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
        target.imgBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgBackLetter'", ImageView.class);
        target.lblLetterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'lblLetterHit'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicNumFriendsActivity target = this.target;
        // A second call fails because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which refreshComplete checks for.
        target.livIndex = null;
        target.imgBackLetter = null;
        target.lblLetterHit = null;
        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
    }
}
