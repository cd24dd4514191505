/*
 * Binds the activity_see_all_pigeon layout and exposes a RecyclerView list, a title TextView, a
 * back View and a SmartRefreshLayout. The inflate overloads inflate the layout detached, add it to
 * the parent only on request, and hand it to bind. bind looks up the four ids in order and either
 * builds the object or throws with the name of the first id that is missing. The layout root must
 * be a ConstraintLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

/**
 * The fields are final and set only by the private constructor, so each one stays bound to the
 * instance found in the tree for the whole life of the object.
 */
public final class ActivitySeeAllPigeonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRechargeList;

    @NonNull
    public final TextView tvRechargeTitle;

    @NonNull
    public final View vRechargeBack;

    @NonNull
    public final SmartRefreshLayout viewRechargeRefresh;

    private ActivitySeeAllPigeonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvRechargeList, @NonNull TextView tvRechargeTitle,
            @NonNull View vRechargeBack, @NonNull SmartRefreshLayout viewRechargeRefresh) {
        this.rootView = rootView;
        this.rvRechargeList = rvRechargeList;
        this.tvRechargeTitle = tvRechargeTitle;
        this.vRechargeBack = vRechargeBack;
        this.viewRechargeRefresh = viewRechargeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeAllPigeonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeAllPigeonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call passes false and attaches the view afterwards, so bind always sees the layout
        // root. If attachToParent is true and parent is null, the addView call throws.
        View root = inflater.inflate(R.layout.activity_see_all_pigeon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeAllPigeonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported after the block.
        int id;
        // If v_recharge_back is missing, the first two lookups succeed, id holds the value for
        // v_recharge_back when the break runs, and control skips the refresh lookup and the return
        // and goes to the throw.
        missingId: {
            id = R.id.rv_recharge_list;
            RecyclerView rvRechargeList = rootView.findViewById(id);
            if (rvRechargeList == null) {
                break missingId;
            }

            id = R.id.tv_recharge_title;
            TextView tvRechargeTitle = rootView.findViewById(id);
            if (tvRechargeTitle == null) {
                break missingId;
            }

            id = R.id.v_recharge_back;
            View vRechargeBack = rootView.findViewById(id);
            if (vRechargeBack == null) {
                break missingId;
            }

            id = R.id.view_recharge_refresh;
            // findViewById is generic here, so a view with this id that is not a
            // SmartRefreshLayout fails with a ClassCastException, not with the missing-view error.
            SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
            if (viewRechargeRefresh == null) {
                break missingId;
            }

            return new ActivitySeeAllPigeonBinding((ConstraintLayout) rootView, rvRechargeList,
                    tvRechargeTitle, vRechargeBack, viewRechargeRefresh);
        }
        // Converts the id to its resource name so the exception says which view is missing rather
        // than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
