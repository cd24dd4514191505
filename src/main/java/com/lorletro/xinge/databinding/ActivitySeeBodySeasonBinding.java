/*
 * Binds the activity_see_body_season layout and exposes the same thirteen views, with the same ids
 * and types, as ActivitySeeBodyMatchBinding. The two inflate overloads inflate the layout
 * detached, attach it only on request, and finish in bind. bind checks each id in turn and either
 * returns a binding with no null field or throws with the resource name of the first missing id.
 * The layout root must be a ConstraintLayout, because bind casts it to one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

/**
 * Fields are public and final, so callers read the views directly, but no caller can swap a view
 * for another after bind.
 */
public final class ActivitySeeBodySeasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cardView is the first id checked, so a tree lacking it is rejected before any other lookup
     * takes place.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final View center;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBestNum;

    @NonNull
    public final TextView tvMatchNum;

    @NonNull
    public final TextView tvMatchReturn;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPigeonmaster;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    /**
     * The constructor only stores its arguments; bind is where the checks happen, so it is kept
     * private.
     */
    private ActivitySeeBodySeasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull View center, @NonNull LinearLayout llData,
            @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvAll,
            @NonNull TextView tvArea, @NonNull TextView tvBestNum, @NonNull TextView tvMatchNum,
            @NonNull TextView tvMatchReturn, @NonNull TextView tvMoney,
            @NonNull TextView tvPigeonmaster, @NonNull TextView tvTip,
            @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.center = center;
        this.llData = llData;
        this.rvSearchResultList = rvSearchResultList;
        this.tvAll = tvAll;
        this.tvArea = tvArea;
        this.tvBestNum = tvBestNum;
        this.tvMatchNum = tvMatchNum;
        this.tvMatchReturn = tvMatchReturn;
        this.tvMoney = tvMoney;
        this.tvPigeonmaster = tvPigeonmaster;
        this.tvTip = tvTip;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    /**
     * Returns the root typed as ConstraintLayout, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, which leaves the root's layout attributes
     * unresolved.
     */
    @NonNull
    public static ActivitySeeBodySeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeBodySeasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call passes false so the inflater returns the layout root itself; bind depends on
        // getting that root, not the parent.
        View root = inflater.inflate(R.layout.activity_see_body_season, parent, false);
        // This branch dereferences parent, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts a tree from any source, provided it holds all thirteen ids under a
     * ConstraintLayout root.
     */
    @NonNull
    public static ActivitySeeBodySeasonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported after the block.
        int id;
        // If only view_match_refresh is missing, twelve lookups pass, id is set to its value on
        // the last step, and the break goes straight to the throw below.
        missingId: {
            // Each assignment to id comes before its lookup, so after a break id still names the
            // view that failed.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.center;
            View center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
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

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_best_num;
            TextView tvBestNum = rootView.findViewById(id);
            if (tvBestNum == null) {
                break missingId;
            }

            id = R.id.tv_match_num;
            TextView tvMatchNum = rootView.findViewById(id);
            if (tvMatchNum == null) {
                break missingId;
            }

            id = R.id.tv_match_return;
            TextView tvMatchReturn = rootView.findViewById(id);
            if (tvMatchReturn == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_pigeonmaster;
            TextView tvPigeonmaster = rootView.findViewById(id);
            if (tvPigeonmaster == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The lookup is generic, so a view with this id of another type throws a
            // ClassCastException rather than taking the missing-view path.
            id = R.id.view_match_refresh;
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws a ClassCastException after
            // all thirteen lookups have already passed.
            return new ActivitySeeBodySeasonBinding((ConstraintLayout) rootView, cardView, center,
                    llData, rvSearchResultList, tvAll, tvArea, tvBestNum, tvMatchNum,
                    tvMatchReturn, tvMoney, tvPigeonmaster, tvTip, viewMatchRefresh);
        }
        // Resolves the numeric id to a name like package:id/entry for the message; an id with no
        // name makes getResourceName throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
