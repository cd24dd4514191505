/*
 * Gives typed access to the item_newsposts_adinfo layout, a RelativeLayout with two images, three
 * text views and a nested bottom bar. bind resolves each child by id in a fixed order; the
 * rl_bottom child is not kept as a plain view but wrapped by ItemNewspostsCommon2Binding.bind, so
 * its own text views are reached through rlBottom. inflate creates the layout and funnels into
 * bind, and any absent view ends in an exception rather than a partial binding.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsAdinfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ShapeableImageView ivSponsor;

    /**
     * Nested binding whose getRoot() is the rl_bottom view inside this layout.
     */
    @NonNull
    public final ItemNewspostsCommon2Binding rlBottom;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvAuther;

    @NonNull
    public final TextView tvItemTitle;

    private ItemNewspostsAdinfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivSponsor,
            @NonNull ItemNewspostsCommon2Binding rlBottom, @NonNull TextView tvAd,
            @NonNull TextView tvAuther, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSponsor = ivSponsor;
        this.rlBottom = rlBottom;
        this.tvAd = tvAd;
        this.tvAuther = tvAuther;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsAdinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsAdinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching, when asked, happens below so
        // that bind receives this layout's root, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_newsposts_adinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsAdinfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_sponsor;
            ShapeableImageView ivSponsor = rootView.findViewById(id);
            if (ivSponsor == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            // Looked up as a plain View because it is handed on to the nested bind, which casts it
            // and checks its own children.
            View rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }
            // The nested bind runs before tv_ad is checked, so if the nested tv_comment and tv_ad
            // are both absent, the exception names tv_comment and comes from
            // ItemNewspostsCommon2Binding, uncaught here.
            ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

            id = R.id.tv_ad;
            TextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_auther;
            TextView tvAuther = rootView.findViewById(id);
            if (tvAuther == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemNewspostsAdinfoBinding((RelativeLayout) rootView, ivImage, ivSponsor,
                    binding_rlBottom, tvAd, tvAuther, tvItemTitle);
        }
        // id holds whichever lookup broke out, e.g. R.id.tv_item_title when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
