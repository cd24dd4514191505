/*
 * Gives typed access to the views of the item_expandable_quicknews layout, whose top view is a
 * LinearLayout. bind finds four children by id and takes messageItemUnsupportContainer from the
 * root itself, so that field and rootView are the same object. Both inflate overloads feed bind.
 * An instance is built only when all four lookups succeed, and otherwise a NullPointerException
 * names the first missing view.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.lorletro.xinge.R;

public final class ItemExpandableQuicknewsBinding implements ViewBinding {
    /**
     * The top view returned by getRoot, cast from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadImageView clubHeadimageview;

    @NonNull
    public final TextView messageDesc;

    /**
     * Not found by id. bind sets it to the root view, so it is identical to rootView.
     */
    @NonNull
    public final LinearLayout messageItemUnsupportContainer;

    @NonNull
    public final ShapeableImageView messageThumbnail;

    @NonNull
    public final TextView messageTitle;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as
     * messageItemUnsupportContainer.
     */
    private ItemExpandableQuicknewsBinding(
            @NonNull LinearLayout rootView, @NonNull HeadImageView clubHeadimageview,
            @NonNull TextView messageDesc,
            @NonNull LinearLayout messageItemUnsupportContainer,
            @NonNull ShapeableImageView messageThumbnail,
            @NonNull TextView messageTitle
    ) {
        this.rootView = rootView;
        this.clubHeadimageview = clubHeadimageview;
        this.messageDesc = messageDesc;
        this.messageItemUnsupportContainer = messageItemUnsupportContainer;
        this.messageThumbnail = messageThumbnail;
        this.messageTitle = messageTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so there are no container layout params and no attaching.
     */
    @NonNull
    public static ItemExpandableQuicknewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added by hand only when attachToParent
     * is true. A null parent in that case throws at addView.
     */
    @NonNull
    public static ItemExpandableQuicknewsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expandable_quicknews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandableQuicknewsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup stores its id before searching. Example: if club_headimageview is found
            // but message_desc is not, the message names message_desc.
            id = R.id.club_headimageview;
            HeadImageView clubHeadimageview = rootView.findViewById(id);
            if (clubHeadimageview == null) {
                break missingId;
            }

            id = R.id.message_desc;
            TextView messageDesc = rootView.findViewById(id);
            if (messageDesc == null) {
                break missingId;
            }

            // This step does not touch id. If message_thumbnail is then missing, id is updated to
            // R.id.message_thumbnail before the break, so the exception names that view. This cast
            // runs partway through the block, so a non-LinearLayout root throws ClassCastException
            // only after the first two lookups succeed.
            LinearLayout messageItemUnsupportContainer = (LinearLayout) rootView;

            id = R.id.message_thumbnail;
            ShapeableImageView messageThumbnail = rootView.findViewById(id);
            if (messageThumbnail == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = rootView.findViewById(id);
            if (messageTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new ItemExpandableQuicknewsBinding((LinearLayout) rootView, clubHeadimageview,
                    messageDesc, messageItemUnsupportContainer, messageThumbnail, messageTitle);
        }
        // Builds the exception message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
