/*
 * Gives typed access to the views of the item_entry_card layout, whose top view is a
 * RelativeLayout. bind gets the layout's root by casting the passed view, not by an id lookup. It
 * then finds four children by id, so an instance exists only when all four are present. Both
 * inflate overloads end in bind, and bind throws, rather than returning, when a child is missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemEntryCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills it from the root view itself rather
     * than from an id lookup.
     */
    @NonNull
    public final RelativeLayout llGameLayout;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Receives the root twice, once as rootView and once as llGameLayout, and stores both.
     */
    private ItemEntryCardBinding(
            @NonNull RelativeLayout rootView, @NonNull RelativeLayout llGameLayout,
            @NonNull LinearLayout llItem,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3
    ) {
        this.rootView = rootView;
        this.llGameLayout = llGameLayout;
        this.llItem = llItem;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, nothing is attached and the root view gets no container layout params.
     */
    @NonNull
    public static ItemEntryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The third argument to inflate is always false, so a view is only added when attachToParent
     * is true. In that case parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ItemEntryCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_entry_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout before any lookup, so a root of another type throws
     * ClassCastException before any missing child is reported. This cast involves no id, so it can
     * never cause a break.
     */
    @NonNull
    public static ItemEntryCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        RelativeLayout llGameLayout = (RelativeLayout) rootView;
        int id;
        missingId:
        {
            // Example: if ll_item exists but tv_1 does not, id is R.id.tv_1 at the break and tv_2
            // and tv_3 are never searched for.
            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            return new ItemEntryCardBinding((RelativeLayout) rootView, llGameLayout, llItem, tv1,
                    tv2, tv3);
        }
        // Turns the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
