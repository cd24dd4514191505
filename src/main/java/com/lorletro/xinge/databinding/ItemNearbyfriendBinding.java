/*
 * Gives typed access to the views of the item_nearbyfriend layout: a CardView root holding a
 * button, an image and two text views. A binding comes from inflate, which creates the layout and
 * hands its root to bind, or from bind called directly on a root that already exists. bind looks
 * up each child by id in a fixed order and throws at the first absent one, so a returned binding
 * never holds a null field.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNearbyfriendBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnFocus;

    @NonNull
    public final ShapeableImageView ivNewsIcon;

    /**
     * Refers to the same CardView as rootView, because bind takes it from the root itself instead
     * of looking it up by id.
     */
    @NonNull
    public final CardView llNewsItem;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvNewContent;

    private ItemNearbyfriendBinding(@NonNull CardView rootView, @NonNull Button btnFocus,
            @NonNull ShapeableImageView ivNewsIcon, @NonNull CardView llNewsItem,
            @NonNull TextView tvDistance, @NonNull TextView tvNewContent) {
        this.rootView = rootView;
        this.btnFocus = btnFocus;
        this.ivNewsIcon = ivNewsIcon;
        this.llNewsItem = llNewsItem;
        this.tvDistance = tvDistance;
        this.tvNewContent = tvNewContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyfriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from one and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyfriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind needs, while a given
        // parent still supplies layout params; since addView is then called on parent directly,
        // attachToParent should be true only with a non-null parent.
        View root = inflater.inflate(R.layout.item_nearbyfriend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyfriendBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if btn_focus is found but iv_news_icon is not, id still holds
        // R.id.iv_news_icon at the break, so the exception names that view and the later lookups
        // never run.
        missingId: {
            id = R.id.btn_focus;
            Button btnFocus = rootView.findViewById(id);
            if (btnFocus == null) {
                break missingId;
            }

            id = R.id.iv_news_icon;
            ShapeableImageView ivNewsIcon = rootView.findViewById(id);
            if (ivNewsIcon == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException, not with the
            // missing-view exception below.
            CardView llNewsItem = (CardView) rootView;

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_new_content;
            TextView tvNewContent = rootView.findViewById(id);
            if (tvNewContent == null) {
                break missingId;
            }

            return new ItemNearbyfriendBinding((CardView) rootView, btnFocus, ivNewsIcon,
                    llNewsItem, tvDistance, tvNewContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
