/*
 * Gives typed access to the item_newsposts_image1 layout: a RelativeLayout with one image, a title
 * text view and a nested bottom bar. bind finds iv_image, then binds rl_bottom through
 * ItemNewspostsCommon2Binding, then finds tv_item_title, throwing at the first view that is
 * absent. inflate creates the layout and hands its root to bind.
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

public final class ItemNewspostsImage1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    /**
     * Holds the nested bar's four text views; its root is the rl_bottom view of this layout.
     */
    @NonNull
    public final ItemNewspostsCommon2Binding rlBottom;

    @NonNull
    public final TextView tvItemTitle;

    private ItemNewspostsImage1Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivImage, @NonNull ItemNewspostsCommon2Binding rlBottom,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlBottom = rlBottom;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsImage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsImage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.item_newsposts_image1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsImage1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            // Kept as a plain View because only the nested bind decides its type; that bind casts
            // it to RelativeLayout.
            View rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }
            // A missing child of rl_bottom is reported by the nested bind before tv_item_title is
            // checked, and its exception is not caught here.
            ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemNewspostsImage1Binding((RelativeLayout) rootView, ivImage,
                    binding_rlBottom, tvItemTitle);
        }
        // For example, an absent tv_item_title leaves id at R.id.tv_item_title and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
