/*
 * Gives typed access to the ten required child views of the activity_see_pigeon_season layout and
 * to its ConstraintLayout root. The inflate overloads create the tree and forward its root to
 * bind. bind looks up each child by id and either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find. Fields are final, so an instance
 * refers to one view tree for its whole life.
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

public final class ActivitySeePigeonSeasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Typed only as View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View center;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvMatchNum;

    @NonNull
    public final TextView tvMatchReturn;

    @NonNull
    public final TextView tvPigeonmaster;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    /**
     * Private; bind is its only caller, and bind has already confirmed that each argument is
     * non-null.
     */
    private ActivitySeePigeonSeasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull View center, @NonNull LinearLayout llData,
            @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvArea,
            @NonNull TextView tvMatchNum, @NonNull TextView tvMatchReturn,
            @NonNull TextView tvPigeonmaster, @NonNull TextView tvTip,
            @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.center = center;
        this.llData = llData;
        this.rvSearchResultList = rvSearchResultList;
        this.tvArea = tvArea;
        this.tvMatchNum = tvMatchNum;
        this.tvMatchReturn = tvMatchReturn;
        this.tvPigeonmaster = tvPigeonmaster;
        this.tvTip = tvTip;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeePigeonSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeePigeonSeasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is this layout's root, which
        // bind needs; attaching, if requested, happens separately below.
        View root = inflater.inflate(R.layout.activity_see_pigeon_season, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, not only one built by inflate; each lookup
     * searches rootView and its descendants.
     */
    @NonNull
    public static ActivitySeePigeonSeasonBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that it is still available after a break.
        int id;
        // Example: if tv_match_num is absent, the checks for cardView through tv_area pass, the
        // tv_match_num check breaks, and id equals R.id.tv_match_num when the message is built.
        missingId: {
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

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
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

            id = R.id.view_match_refresh;
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySeePigeonSeasonBinding((ConstraintLayout) rootView, cardView, center,
                    llData, rvSearchResultList, tvArea, tvMatchNum, tvMatchReturn, tvPigeonmaster,
                    tvTip, viewMatchRefresh);
        }
        // Reached only through a break; turns the id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
