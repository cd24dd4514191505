/*
 * Gives typed access to the views of the item_entry_news layout, whose top view is a CardView: two
 * ImageViews and four TextViews. Callers either inflate the layout or hand an existing view to
 * bind. bind searches for each of the six children by id in order and only calls the private
 * constructor when none is missing. As a result, every public field of a returned object refers to
 * a real view. A missing child ends bind with a NullPointerException that names it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemEntryNewsBinding implements ViewBinding {
    /**
     * The top view returned by getRoot. bind casts the passed view to CardView when building the
     * object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvGuichao;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSaishiname;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ItemEntryNewsBinding(
            @NonNull CardView rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivVip,
            @NonNull TextView tvGuichao,
            @NonNull TextView tvName,
            @NonNull TextView tvSaishiname,
            @NonNull TextView tvTime
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivVip = ivVip;
        this.tvGuichao = tvGuichao;
        this.tvName = tvName;
        this.tvSaishiname = tvSaishiname;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so no LayoutParams are made from a container and nothing is
     * attached.
     */
    @NonNull
    public static ItemEntryNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater shape layout params for parent but leaves adding
     * the view to the caller's flag. When attachToParent is true, a null parent throws at addView.
     */
    @NonNull
    public static ItemEntryNewsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_entry_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEntryNewsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // id is set just before each lookup, so at a break it always holds the id of the view
            // just searched for. Example: missing iv_vip leaves id equal to R.id.iv_vip, and the
            // four TextView lookups are skipped.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tv_guichao;
            TextView tvGuichao = rootView.findViewById(id);
            if (tvGuichao == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_saishiname;
            TextView tvSaishiname = rootView.findViewById(id);
            if (tvSaishiname == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The CardView cast runs only after all six lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new ItemEntryNewsBinding((CardView) rootView, ivIcon, ivVip, tvGuichao, tvName,
                    tvSaishiname, tvTime);
        }
        // The id is converted to its resource name, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
