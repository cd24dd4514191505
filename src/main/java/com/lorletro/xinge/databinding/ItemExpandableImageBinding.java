/*
 * Gives typed access to the three children of the item_expandable_image layout, whose top view is
 * a RelativeLayout: a HeadImageView, a ShapeableImageView and a TextView. Both inflate overloads
 * hand the new view to bind, which finds each child by id. bind returns an instance only when all
 * three are found, and otherwise throws a NullPointerException naming the first missing id.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.lorletro.xinge.R;

public final class ItemExpandableImageBinding implements ViewBinding {
    /**
     * The layout's top view, the same object given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadImageView clubHeadimageview;

    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final TextView messageItemTime;

    /**
     * Only bind calls this, after each child has been found.
     */
    private ItemExpandableImageBinding(
            @NonNull RelativeLayout rootView, @NonNull HeadImageView clubHeadimageview,
            @NonNull ShapeableImageView ivImg, @NonNull TextView messageItemTime
    ) {
        this.rootView = rootView;
        this.clubHeadimageview = clubHeadimageview;
        this.ivImg = ivImg;
        this.messageItemTime = messageItemTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. Attaching happens through addView when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expandable_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandableImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // findViewById casts its result to the declared type, so a view with this id but of
            // another class throws ClassCastException here rather than breaking out. Example: if
            // iv_img is missing, id holds R.id.iv_img at the break.
            id = R.id.club_headimageview;
            HeadImageView clubHeadimageview = rootView.findViewById(id);
            if (clubHeadimageview == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeableImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.message_item_time;
            TextView messageItemTime = rootView.findViewById(id);
            if (messageItemTime == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast even when all three children
            // exist.
            return new ItemExpandableImageBinding((RelativeLayout) rootView, clubHeadimageview, ivImg,
                    messageItemTime);
        }
        // Uses the id of the view that was missing to build a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
