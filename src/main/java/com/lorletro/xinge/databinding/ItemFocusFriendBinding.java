/*
 * Gives typed access to the views of the item_focus_friend layout, whose top view is a
 * LinearLayout. bind takes llNewsItem from the root itself, then finds a ShapeableImageView and a
 * TextView by id. An instance is returned only when both lookups succeed. Both inflate overloads
 * pass their new view to bind, which throws a NullPointerException naming a missing child.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemFocusFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout llNewsItem;

    @NonNull
    public final ShapeableImageView sivImg;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, passing the root as both rootView and llNewsItem.
     */
    private ItemFocusFriendBinding(
            @NonNull LinearLayout rootView, @NonNull LinearLayout llNewsItem,
            @NonNull ShapeableImageView sivImg,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.llNewsItem = llNewsItem;
        this.sivImg = sivImg;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent set to true throws at addView. With false, the view is
     * returned unattached.
     */
    @NonNull
    public static ItemFocusFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_focus_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout throws
     * ClassCastException before a missing child could be reported.
     */
    @NonNull
    public static ItemFocusFriendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        LinearLayout llNewsItem = (LinearLayout) rootView;
        int id;
        missingId:
        {
            // Example: if siv_img is found but tv_name is not, id is R.id.tv_name at the break and
            // the message names tv_name.
            id = R.id.siv_img;
            ShapeableImageView sivImg = rootView.findViewById(id);
            if (sivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFocusFriendBinding((LinearLayout) rootView, llNewsItem, sivImg, tvName);
        }
        // Builds the exception message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
