/*
 * Gives typed access to the ten required child views of the activity_tab_pigeon_season layout. It
 * uses the same IDs, field types and lookup order as ActivityTabPeopleSeasonBinding but inflates a
 * different layout resource. Each inflate overload creates the tree and delegates to bind, which
 * resolves the IDs one by one and builds the instance through the private constructor only when
 * none is missing. getRoot returns the root ConstraintLayout, and the binding holds nothing but
 * these final references.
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

public final class ActivityTabPigeonSeasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Declared as View rather than a subclass, so whatever widget the layout uses for center is
     * accepted.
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

    private ActivityTabPigeonSeasonBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityTabPigeonSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent layout params, so attaching
        // getRoot is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabPigeonSeasonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to LayoutInflater: with true it returns the parent, not
        // the inflated layout, so bind would look in and cast the wrong view. The parent still
        // provides layout params here.
        View root = inflater.inflate(R.layout.activity_tab_pigeon_season, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, as addView is called on it
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabPigeonSeasonBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Breaking out of this labeled block skips the return, so control reaches the throw with
        // id holding the last ID tried. If only view_match_refresh is absent, all nine earlier
        // lookups succeed and id is R.id.view_match_refresh at the throw.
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

            // Only reached when all ten views were found; a root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new ActivityTabPigeonSeasonBinding((ConstraintLayout) rootView, cardView, center,
                    llData, rvSearchResultList, tvArea, tvMatchNum, tvMatchReturn, tvPigeonmaster,
                    tvTip, viewMatchRefresh);
        }
        // Resolves the integer ID to its package:type/entry resource name, so the exception text
        // identifies the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
