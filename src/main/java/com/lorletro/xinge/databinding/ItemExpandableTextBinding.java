/*
 * Gives typed access to the three children of the item_expandable_text layout, whose top view is a
 * RelativeLayout: a HeadImageView and two TextViews. Both inflate overloads end in bind, which
 * finds each child by id and builds the binding only when all three are present. A missing child
 * makes bind throw a NullPointerException with that view's resource name.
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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.lorletro.xinge.R;

public final class ItemExpandableTextBinding implements ViewBinding {
    /**
     * The layout's top view, the view passed to bind cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadImageView clubHeadimageview;

    @NonNull
    public final TextView messageItemTime;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances only come from bind after each view is found.
     */
    private ItemExpandableTextBinding(
            @NonNull RelativeLayout rootView, @NonNull HeadImageView clubHeadimageview,
            @NonNull TextView messageItemTime,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.clubHeadimageview = clubHeadimageview;
        this.messageItemTime = messageItemTime;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and no container layout params are made.
     */
    @NonNull
    public static ItemExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the view is added with addView, which needs parent to be
     * non-null.
     */
    @NonNull
    public static ItemExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expandable_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandableTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Example: if club_headimageview and message_item_time are found but title is not, id
            // ends as R.id.title and the message names title.
            id = R.id.club_headimageview;
            HeadImageView clubHeadimageview = rootView.findViewById(id);
            if (clubHeadimageview == null) {
                break missingId;
            }

            id = R.id.message_item_time;
            TextView messageItemTime = rootView.findViewById(id);
            if (messageItemTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a RelativeLayout.
            return new ItemExpandableTextBinding((RelativeLayout) rootView, clubHeadimageview,
                    messageItemTime, title);
        }
        // The resource name of the failed id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
