/*
 * Gives typed access to the item_newsposts_common2 layout, a RelativeLayout holding four text
 * views. Besides inflate, its bind is called by the other item bindings on their rl_bottom child,
 * so that child must be a RelativeLayout containing tv_comment, tv_like, tv_location and tv_share,
 * or binding the enclosing item fails too.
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

import com.lorletro.xinge.R;

public final class ItemNewspostsCommon2Binding implements ViewBinding {
    /**
     * When bound through an enclosing binding, this is that layout's rl_bottom view rather than a
     * separately inflated root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvShare;

    private ItemNewspostsCommon2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvLocation,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvLocation = tvLocation;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsCommon2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsCommon2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attaching is deferred; adding to parent afterwards
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_newsposts_common2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsCommon2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With tv_comment and tv_like found but tv_location absent, id is R.id.tv_location at the
        // break; when called from an enclosing binding, this exception passes straight out of that
        // binding's bind.
        missingId: {
            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // The root cast is made only here, so a root of the wrong type fails with
            // ClassCastException after all four text views were found.
            return new ItemNewspostsCommon2Binding((RelativeLayout) rootView, tvComment, tvLike,
                    tvLocation, tvShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
