/*
 * Holds typed references to the views of the activity_see_money layout so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind finds every
 * required child by id and fails on the first one that is absent. The result cannot be changed:
 * the root and all twenty child references are fixed at construction and never reassigned, so one
 * instance always refers to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still get the root view
 * through getRoot.
 */
public final class ActivitySeeMoneyBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the exact view object that bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is non-null once construction finishes, because bind returns only after
     * each lookup has succeeded, so callers need no null checks.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final LinearLayout rlType;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFlyColor;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvMatchAirSpeed;

    @NonNull
    public final TextView tvMatchHoming;

    @NonNull
    public final TextView tvOrganizerName;

    @NonNull
    public final TextView tvPigeonMaster;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvRciloopno;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewLine;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    /**
     * Private, so bind is the only way to create an instance; it stores its arguments unchanged,
     * in the same order that bind performs the lookups.
     */
    private ActivitySeeMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llData, @NonNull LinearLayout llTop2,
            @NonNull RelativeLayout rlTop, @NonNull LinearLayout rlType, @NonNull RecyclerView rvSearchResultList,
            @NonNull TextView tvAll, @NonNull TextView tvFlyColor, @NonNull TextView tvHistory,
            @NonNull TextView tvLook, @NonNull TextView tvMatchAirSpeed, @NonNull TextView tvMatchHoming,
            @NonNull TextView tvOrganizerName, @NonNull TextView tvPigeonMaster, @NonNull TextView tvRanking,
            @NonNull TextView tvRciloopno, @NonNull TextView tvTip, @NonNull View viewLine,
            @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.llBottom = llBottom;
        this.llData = llData;
        this.llTop2 = llTop2;
        this.rlTop = rlTop;
        this.rlType = rlType;
        this.rvSearchResultList = rvSearchResultList;
        this.tvAll = tvAll;
        this.tvFlyColor = tvFlyColor;
        this.tvHistory = tvHistory;
        this.tvLook = tvLook;
        this.tvMatchAirSpeed = tvMatchAirSpeed;
        this.tvMatchHoming = tvMatchHoming;
        this.tvOrganizerName = tvOrganizerName;
        this.tvPigeonMaster = tvPigeonMaster;
        this.tvRanking = tvRanking;
        this.tvRciloopno = tvRciloopno;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // All views held by the public fields sit beneath this root, so attaching it brings the
        // whole layout along.
        return rootView;
    }

    @NonNull
    public static ActivitySeeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment: the root gets no layout params from a parent,
        // and the caller must place getRoot in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the inflater
        // returns this layout's own root rather than parent; a non-null parent still supplies
        // layout params for that root.
        View root = inflater.inflate(R.layout.activity_see_money, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent throws
        // NullPointerException at addView, so true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeMoneyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed, which the error message below reports.
        int id;
        // Lookups run in a fixed order and the first missing view ends the search; e.g. if both
        // tv_look and tv_tip were absent, only tv_look would be named because its check comes
        // first.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_top_2;
            LinearLayout llTop2 = rootView.findViewById(id);
            if (llTop2 == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_type;
            LinearLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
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

            id = R.id.tv_fly_color;
            TextView tvFlyColor = rootView.findViewById(id);
            if (tvFlyColor == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = rootView.findViewById(id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_match_air_speed;
            TextView tvMatchAirSpeed = rootView.findViewById(id);
            if (tvMatchAirSpeed == null) {
                break missingId;
            }

            id = R.id.tv_match_homing;
            TextView tvMatchHoming = rootView.findViewById(id);
            if (tvMatchHoming == null) {
                break missingId;
            }

            id = R.id.tv_organizer_name;
            TextView tvOrganizerName = rootView.findViewById(id);
            if (tvOrganizerName == null) {
                break missingId;
            }

            id = R.id.tv_pigeon_master;
            TextView tvPigeonMaster = rootView.findViewById(id);
            if (tvPigeonMaster == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = rootView.findViewById(id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_rciloopno;
            TextView tvRciloopno = rootView.findViewById(id);
            if (tvRciloopno == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_match_refresh;
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when every child was found.
            return new ActivitySeeMoneyBinding((ConstraintLayout) rootView, cardView, llBottom, llData,
                    llTop2, rlTop, rlType, rvSearchResultList, tvAll, tvFlyColor, tvHistory, tvLook,
                    tvMatchAirSpeed, tvMatchHoming, tvOrganizerName, tvPigeonMaster, tvRanking,
                    tvRciloopno, tvTip, viewLine, viewMatchRefresh);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers are not
        // forced to catch anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
