/*
 * Gives typed access to the item_news_list layout: a ConstraintLayout root with an image and two
 * text views. inflate creates the layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. Every field is non-null once construction succeeds, because bind
 * throws before it reaches the private constructor if any lookup fails.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivNewsIcon;

    /**
     * Same object as rootView, since bind takes it from the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout llNewsItem;

    @NonNull
    public final TextView tvNewContent;

    @NonNull
    public final TextView tvNewsDate;

    private ItemNewsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
            @NonNull TextView tvNewContent, @NonNull TextView tvNewsDate) {
        this.rootView = rootView;
        this.ivNewsIcon = ivNewsIcon;
        this.llNewsItem = llNewsItem;
        this.tvNewContent = tvNewContent;
        this.tvNewsDate = tvNewsDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view the layout root;
        // attachToParent must be false when parent is null, because addView is called on parent
        // directly.
        View root = inflater.inflate(R.layout.item_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported: with iv_news_icon and tv_new_content present
        // and tv_news_date absent, id ends as R.id.tv_news_date and that name goes into the
        // message.
        missingId: {
            id = R.id.iv_news_icon;
            ShapeableImageView ivNewsIcon = rootView.findViewById(id);
            if (ivNewsIcon == null) {
                break missingId;
            }

            ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

            id = R.id.tv_new_content;
            TextView tvNewContent = rootView.findViewById(id);
            if (tvNewContent == null) {
                break missingId;
            }

            id = R.id.tv_news_date;
            TextView tvNewsDate = rootView.findViewById(id);
            if (tvNewsDate == null) {
                break missingId;
            }

            return new ItemNewsListBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
                    tvNewContent, tvNewsDate);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view even though only the int id was tracked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
