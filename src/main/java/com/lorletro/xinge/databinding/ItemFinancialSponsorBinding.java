/*
 * Gives typed access to the views of the item_financial_sponsor layout, whose top view is a
 * RelativeLayout. bind finds three children by id and fills llAll from the root view itself, so
 * llAll and rootView are the same object. Both inflate overloads delegate to bind. bind builds an
 * instance only when all three lookups succeed, and otherwise throws a NullPointerException naming
 * the missing view.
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

public final class ItemFinancialSponsorBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as llAll.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRight;

    /**
     * Set by bind from the root view rather than by an id lookup, so it can never be reported as
     * missing.
     */
    @NonNull
    public final RelativeLayout llAll;

    @NonNull
    public final TextView tvMatching;

    @NonNull
    public final TextView tvMatchingMaster;

    /**
     * Called only from bind, with the root passed as both rootView and llAll.
     */
    private ItemFinancialSponsorBinding(
            @NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
            @NonNull RelativeLayout llAll,
            @NonNull TextView tvMatching,
            @NonNull TextView tvMatchingMaster
    ) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llAll = llAll;
        this.tvMatching = tvMatching;
        this.tvMatchingMaster = tvMatchingMaster;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params.
     */
    @NonNull
    public static ItemFinancialSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. With attachToParent true, the view is added by hand, and a null
     * parent then throws at addView.
     */
    @NonNull
    public static ItemFinancialSponsorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_financial_sponsor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinancialSponsorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Example: if iv_right is absent, the block breaks right away with id equal to
            // R.id.iv_right, before the root is cast.
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // This cast is not guarded by id. A root that is not a RelativeLayout throws
            // ClassCastException here, once iv_right has been found.
            RelativeLayout llAll = (RelativeLayout) rootView;

            id = R.id.tv_matching;
            TextView tvMatching = rootView.findViewById(id);
            if (tvMatching == null) {
                break missingId;
            }

            id = R.id.tv_matching_master;
            TextView tvMatchingMaster = rootView.findViewById(id);
            if (tvMatchingMaster == null) {
                break missingId;
            }

            return new ItemFinancialSponsorBinding((RelativeLayout) rootView, ivRight, llAll,
                    tvMatching, tvMatchingMaster);
        }
        // Turns the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
