/*
 * Gives typed access to the eleven required child views of the activity_training layout: an
 * ImageView, two LinearLayouts, a RecyclerView, six TextViews and a SmartRefreshLayout. Both
 * inflate overloads create the view tree and pass it to bind, which checks each ID in turn and
 * constructs the binding only if all are present. Every field is final and set once in the private
 * constructor, so a binding returned from any factory method never holds a null view. getRoot
 * exposes the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityTrainingBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFeatherColor;

    @NonNull
    public final TextView tvLoopnum;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvSearchContent;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    private ActivityTrainingBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivSearchClear, @NonNull LinearLayout llData,
                                    @NonNull LinearLayout llSearch, @NonNull RecyclerView rvSearchResultList,
                                    @NonNull TextView tvAll, @NonNull TextView tvCount,
                                    @NonNull TextView tvFeatherColor, @NonNull TextView tvLoopnum,
                                    @NonNull TextView tvRanking, @NonNull TextView tvSearchContent,
                                    @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.ivSearchClear = ivSearchClear;
        this.llData = llData;
        this.llSearch = llSearch;
        this.rvSearchResultList = rvSearchResultList;
        this.tvAll = tvAll;
        this.tvCount = tvCount;
        this.tvFeatherColor = tvFeatherColor;
        this.tvLoopnum = tvLoopnum;
        this.tvRanking = tvRanking;
        this.tvSearchContent = tvSearchContent;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays out of LayoutInflater, since with true it would return the parent and
        // bind would then search and cast that instead of the inflated layout. The parent, if any,
        // still shapes the layout params.
        View root = inflater.inflate(R.layout.activity_training, parent, false);
        if (attachToParent) {
            // attachToParent true assumes a non-null parent, which is used here without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Any null lookup breaks to the end of this labeled block, past the return, with id left
        // at the ID that failed. Tracing a layout that lacks tv_ranking: iv_search_clear through
        // tv_loopnum all resolve, id is set to R.id.tv_ranking, the lookup returns null, and the
        // throw reports tv_ranking. Later IDs are never checked.
        missingId: {
            id = R.id.iv_search_clear;
            ImageView ivSearchClear = rootView.findViewById(id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rv_search_result_list;
            RecyclerView rvSearchResultList = rootView.findViewById(id);
            if (rvSearchResultList == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_feather_color;
            TextView tvFeatherColor = rootView.findViewById(id);
            if (tvFeatherColor == null) {
                break missingId;
            }

            id = R.id.tv_loopnum;
            TextView tvLoopnum = rootView.findViewById(id);
            if (tvLoopnum == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = rootView.findViewById(id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_search_content;
            TextView tvSearchContent = rootView.findViewById(id);
            if (tvSearchContent == null) {
                break missingId;
            }

            id = R.id.view_match_refresh;
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // Reached only after eleven successful lookups; the cast throws ClassCastException
            // when bind receives a view that is not a ConstraintLayout.
            return new ActivityTrainingBinding((ConstraintLayout) rootView, ivSearchClear, llData,
                    llSearch, rvSearchResultList, tvAll, tvCount, tvFeatherColor, tvLoopnum,
                    tvRanking, tvSearchContent, viewMatchRefresh);
        }
        // Converts the failing ID to its package:type/entry resource name for a readable exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
