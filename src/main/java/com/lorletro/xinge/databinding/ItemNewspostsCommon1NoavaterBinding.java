/*
 * Gives typed access to the item_newsposts_common1_noavater layout, a RelativeLayout root with an
 * image and a date text view. inflate builds the layout and passes its root to bind, which finds
 * iv_more and tv_date by id and throws naming the first that is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemNewspostsCommon1NoavaterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMore;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvDate;

    private ItemNewspostsCommon1NoavaterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivMore, @NonNull RelativeLayout rlTop, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.rlTop = rlTop;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewspostsCommon1NoavaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewspostsCommon1NoavaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted only for layout params here; attachToParent true needs a
        // non-null parent because addView follows directly.
        View root = inflater.inflate(R.layout.item_newsposts_common1_noavater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspostsCommon1NoavaterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If iv_more is present and tv_date absent, id is R.id.tv_date at the break, and the
        // thrown message carries that resource name.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // No lookup is needed; a root of another type throws ClassCastException here.
            RelativeLayout rlTop = (RelativeLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemNewspostsCommon1NoavaterBinding((RelativeLayout) rootView, ivMore, rlTop,
                    tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
