/*
 * Binds the activity_see_pigeon layout. Inflate builds the view tree, without attaching it by
 * default, and passes its root to bind. bind resolves nine required children by id and wraps them,
 * together with the ConstraintLayout root, in a single object whose fields are final. A missing
 * child ends binding with a NullPointerException naming its resource, so a returned instance
 * always has every field set.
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

public final class ActivitySeePigeonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final View marginSpacer;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFeatherColor;

    @NonNull
    public final TextView tvLoopnum;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    /**
     * Called only from bind, after all nine lookups have succeeded; it copies the references
     * without checking them again.
     */
    private ActivitySeePigeonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout llData, @NonNull View marginSpacer,
            @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvAll,
            @NonNull TextView tvFeatherColor, @NonNull TextView tvLoopnum, @NonNull TextView tvRanking,
            @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.llData = llData;
        this.marginSpacer = marginSpacer;
        this.rvSearchResultList = rvSearchResultList;
        this.tvAll = tvAll;
        this.tvFeatherColor = tvFeatherColor;
        this.tvLoopnum = tvLoopnum;
        this.tvRanking = tvRanking;
        this.viewMatchRefresh = viewMatchRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeePigeonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller is responsible for
        // placing getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeePigeonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that inflate returns this layout's root; parent, if
        // given, is used only for layout params until the optional addView below.
        View root = inflater.inflate(R.layout.activity_see_pigeon, parent, false);
        // Passing true with a null parent fails with NullPointerException at addView, before bind
        // is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeePigeonBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still identifies the view that was not
        // found.
        int id;
        // A break from any check skips the constructor and falls through to the throw; reaching
        // the return means all nine views exist. The search order decides which id is reported
        // when several are missing, e.g. cardView before tv_ranking.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.marginSpacer;
            View marginSpacer = rootView.findViewById(id);
            if (marginSpacer == null) {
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

            id = R.id.view_match_refresh;
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // ConstraintLayout.
            return new ActivitySeePigeonBinding((ConstraintLayout) rootView, cardView, llData,
                    marginSpacer, rvSearchResultList, tvAll, tvFeatherColor, tvLoopnum, tvRanking,
                    viewMatchRefresh);
        }
        // Converts the failing numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
