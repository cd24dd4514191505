/*
 * Gives typed access to the five TextViews of the item_duoguanduoyu_details layout, whose top view
 * is a LinearLayout. Both inflate overloads delegate to bind, which finds each TextView by id in a
 * fixed order. bind stops at the first one that is missing and throws a NullPointerException
 * naming it. An object is only ever built after all five lookups succeed, so its fields are never
 * null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemDuoguanduoyuDetailsBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFensu;

    @NonNull
    public final TextView tvGuanshu;

    @NonNull
    public final TextView tvGuichao;

    @NonNull
    public final TextView tvKongju;

    @NonNull
    public final TextView tvZonghe;

    /**
     * Only bind calls this, and only once every TextView has been found.
     */
    private ItemDuoguanduoyuDetailsBinding(
            @NonNull LinearLayout rootView, @NonNull TextView tvFensu, @NonNull TextView tvGuanshu,
            @NonNull TextView tvGuichao,
            @NonNull TextView tvKongju,
            @NonNull TextView tvZonghe
    ) {
        this.rootView = rootView;
        this.tvFensu = tvFensu;
        this.tvGuanshu = tvGuanshu;
        this.tvGuichao = tvGuichao;
        this.tvKongju = tvKongju;
        this.tvZonghe = tvZonghe;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root view's layout_* attributes get no params from a
     * container.
     */
    @NonNull
    public static ItemDuoguanduoyuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent. Attaching is done afterwards by addView, which needs parent to be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ItemDuoguanduoyuDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_duoguanduoyu_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDuoguanduoyuDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The lookups run in a fixed order. Example: with tv_fensu and tv_guanshu present and
            // tv_guichao absent, id ends as R.id.tv_guichao and the exception names that view,
            // even if tv_kongju is also missing.
            id = R.id.tv_fensu;
            TextView tvFensu = rootView.findViewById(id);
            if (tvFensu == null) {
                break missingId;
            }

            id = R.id.tv_guanshu;
            TextView tvGuanshu = rootView.findViewById(id);
            if (tvGuanshu == null) {
                break missingId;
            }

            id = R.id.tv_guichao;
            TextView tvGuichao = rootView.findViewById(id);
            if (tvGuichao == null) {
                break missingId;
            }

            id = R.id.tv_kongju;
            TextView tvKongju = rootView.findViewById(id);
            if (tvKongju == null) {
                break missingId;
            }

            id = R.id.tv_zonghe;
            TextView tvZonghe = rootView.findViewById(id);
            if (tvZonghe == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemDuoguanduoyuDetailsBinding((LinearLayout) rootView, tvFensu, tvGuanshu,
                    tvGuichao, tvKongju, tvZonghe);
        }
        // The message carries the resource name rather than the raw number, so a mismatch between
        // layout and binding can be read directly from the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
