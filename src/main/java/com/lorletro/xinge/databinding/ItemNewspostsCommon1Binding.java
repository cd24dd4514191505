/*
 * Gives typed access to the item_newsposts_common1 layout: a RelativeLayout holding a button, two
 * images and two text views. inflate creates the layout and passes its root to bind, and bind may
 * also be called on a root that already exists. bind checks each id in order and throws at the
 * first one not found, so the constructor only ever receives non-null views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsCommon1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnFocus;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ShapeableImageView ivSponsor;

    /**
     * The root itself, kept under this name; rlTop and getRoot() return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAuther;

    @NonNull
    public final TextView tvDate;

    private ItemNewspostsCommon1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnFocus,
            @NonNull ImageView ivMore, @NonNull ShapeableImageView ivSponsor,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvAuther, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.btnFocus = btnFocus;
        this.ivMore = ivMore;
        this.ivSponsor = ivSponsor;
        this.rlTop = rlTop;
        this.tvAuther = tvAuther;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsCommon1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsCommon1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root; when attachToParent is true the root is
        // added as the parent's last child, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_newsposts_common1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsCommon1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Six fields but five lookups, since rlTop needs none. With btn_focus, iv_more and
        // iv_sponsor found and tv_auther absent, the break leaves id at R.id.tv_auther and tv_date
        // is never searched.
        missingId: {
            id = R.id.btn_focus;
            Button btnFocus = rootView.findViewById(id);
            if (btnFocus == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_sponsor;
            ShapeableImageView ivSponsor = rootView.findViewById(id);
            if (ivSponsor == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a RelativeLayout, a case the
            // missing-view message does not cover.
            RelativeLayout rlTop = (RelativeLayout) rootView;

            id = R.id.tv_auther;
            TextView tvAuther = rootView.findViewById(id);
            if (tvAuther == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemNewspostsCommon1Binding((RelativeLayout) rootView, btnFocus, ivMore,
                    ivSponsor, rlTop, tvAuther, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
