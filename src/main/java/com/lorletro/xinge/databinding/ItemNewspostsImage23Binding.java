/*
 * Gives typed access to the item_newsposts_image2_3 layout, a RelativeLayout with three images in
 * a banner row, a title, a count text and a nested bottom bar. bind looks up seven children in
 * order, binds rl_bottom through ItemNewspostsCommon2Binding, and throws at the first absent id,
 * so all eight fields are set on any binding it returns. inflate creates the layout and passes its
 * root to bind.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsImage23Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivImg1;

    @NonNull
    public final ShapeableImageView ivImg2;

    @NonNull
    public final ShapeableImageView ivImg3;

    /**
     * Found by id and assigned as a LinearLayout, so a view of another type under rl_banner fails
     * with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout rlBanner;

    @NonNull
    public final ItemNewspostsCommon2Binding rlBottom;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvMorenum;

    private ItemNewspostsImage23Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivImg1, @NonNull ShapeableImageView ivImg2,
            @NonNull ShapeableImageView ivImg3, @NonNull LinearLayout rlBanner,
            @NonNull ItemNewspostsCommon2Binding rlBottom, @NonNull TextView tvItemTitle,
            @NonNull TextView tvMorenum) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.rlBanner = rlBanner;
        this.rlBottom = rlBottom;
        this.tvItemTitle = tvItemTitle;
        this.tvMorenum = tvMorenum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsImage23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsImage23Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is item_newsposts_image2_3, a name that differs from the class name;
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_newsposts_image2_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsImage23Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Example: with iv_img1 and iv_img2 found and iv_img3 absent, the break leaves id at
        // R.id.iv_img3, so the message names iv_img3 and rl_banner onward are never looked up.
        missingId: {
            id = R.id.iv_img1;
            ShapeableImageView ivImg1 = rootView.findViewById(id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.iv_img2;
            ShapeableImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.iv_img3;
            ShapeableImageView ivImg3 = rootView.findViewById(id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            LinearLayout rlBanner = rootView.findViewById(id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            // Plain View lookup; ItemNewspostsCommon2Binding.bind then casts it and checks its
            // four text views, and any failure there escapes this method before tv_item_title and
            // tv_morenum are checked.
            View rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }
            ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_morenum;
            TextView tvMorenum = rootView.findViewById(id);
            if (tvMorenum == null) {
                break missingId;
            }

            // Only here is the root cast, so a root that is not a RelativeLayout fails after every
            // child lookup succeeded.
            return new ItemNewspostsImage23Binding((RelativeLayout) rootView, ivImg1, ivImg2, ivImg3,
                    rlBanner, binding_rlBottom, tvItemTitle, tvMorenum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
