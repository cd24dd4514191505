/*
 * Binds the seven required views of the fragment_match_amount layout under a LinearLayout root.
 * The views are two images, a search container, a RecyclerView, two text views and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind finds each view by ID
 * in a fixed order, keeping the last ID it tried in a single local variable. If everything is
 * found, the private constructor fills final fields that callers read directly. Otherwise the
 * remembered ID is turned into a resource name and thrown inside a NullPointerException.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMatchAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCount;

    @NonNull
    public final ImageView ivSearchClear;

    /**
     * A LinearLayout nested inside the root, found by the ll_search ID. It is distinct from
     * rootView unless the root itself carries that ID.
     */
    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvMatchAmount;

    @NonNull
    public final TextView tvMarquee;

    @NonNull
    public final TextView tvSearchContent;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    private FragmentMatchAmountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCount,
            @NonNull ImageView ivSearchClear, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvMatchAmount, @NonNull TextView tvMarquee,
            @NonNull TextView tvSearchContent, @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.ivCount = ivCount;
        this.ivSearchClear = ivSearchClear;
        this.llSearch = llSearch;
        this.rvMatchAmount = rvMatchAmount;
        this.tvMarquee = tvMarquee;
        this.tvSearchContent = tvSearchContent;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root params matching that parent.
        // The root is then added to parent only when attachToParent is true, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.fragment_match_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchAmountBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven lookups first writes its ID into id. Breaking out therefore reports
        // exactly the view that failed: with iv_count found and iv_search_clear missing, the
        // message names iv_search_clear, and the five later views are not searched.
        missingId: {
            id = R.id.iv_count;
            ImageView ivCount = rootView.findViewById(id);
            if (ivCount == null) {
                break missingId;
            }

            id = R.id.iv_search_clear;
            ImageView ivSearchClear = rootView.findViewById(id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_search;
            // findViewById also checks the view it is called on, so this lookup can match the root
            // if the root carries the ll_search ID.
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rv_match_amount;
            RecyclerView rvMatchAmount = rootView.findViewById(id);
            if (rvMatchAmount == null) {
                break missingId;
            }

            id = R.id.tv_marquee;
            TextView tvMarquee = rootView.findViewById(id);
            if (tvMarquee == null) {
                break missingId;
            }

            id = R.id.tv_search_content;
            TextView tvSearchContent = rootView.findViewById(id);
            if (tvSearchContent == null) {
                break missingId;
            }

            id = R.id.view_match_refresh;
            // A type mismatch on any lookup, for example if this ID is on a plain layout, throws
            // ClassCastException from the generic call rather than reaching the missing-ID path.
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. The cast is evaluated only after all
            // seven lookups pass.
            return new FragmentMatchAmountBinding((LinearLayout) rootView, ivCount, ivSearchClear,
                    llSearch, rvMatchAmount, tvMarquee, tvSearchContent, viewMatchRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
