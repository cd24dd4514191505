/*
 * Binds the fragment_match_info layout, a ConstraintLayout root holding twelve required views.
 * These are a CardView, a plain View, a LinearLayout, a RecyclerView, seven TextViews and a
 * SmartRefreshLayout. inflate creates the tree and hands its root to bind. bind performs twelve
 * findViewById checks in a fixed order and builds the binding only when every one succeeds. The
 * shared local id records which lookup was last attempted, so the NullPointerException raised on
 * failure names the first view that was missing.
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

public final class FragmentMatchInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Declared as a plain View, so the element with the center ID may be of any widget class
     * without a cast failure. The other fields require their exact types.
     */
    @NonNull
    public final View center;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rvSearchResultList;

    /**
     * All seven TextView fields come from separate IDs. The binding does not relate their contents
     * to one another.
     */
    @NonNull
    public final TextView tvAll;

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

    /**
     * The refresh layout is a child here, not the root. It is the last lookup in bind, so it is
     * reported missing only if the other eleven views were all found.
     */
    @NonNull
    public final SmartRefreshLayout viewMatchRefresh;

    private FragmentMatchInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull View center, @NonNull LinearLayout llData,
            @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvAll,
            @NonNull TextView tvBestNum, @NonNull TextView tvMatchNum,
            @NonNull TextView tvMatchReturn, @NonNull TextView tvMoney,
            @NonNull TextView tvPigeonmaster, @NonNull TextView tvTip,
            @NonNull SmartRefreshLayout viewMatchRefresh) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.center = center;
        this.llData = llData;
        this.rvSearchResultList = rvSearchResultList;
        this.tvAll = tvAll;
        this.tvBestNum = tvBestNum;
        this.tvMatchNum = tvMatchNum;
        this.tvMatchReturn = tvMatchReturn;
        this.tvMoney = tvMoney;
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
    public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent. The caller attaches getRoot() wherever
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens next and only on request, with
        // parent required to be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_match_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchInfoBinding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups, each one storing its ID in id before searching. A break from any of them
        // skips the rest and the constructor. For example, if tv_match_num is the first absent
        // view, cardView through tvBestNum are found but dropped, and the message names
        // tv_match_num.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.center;
            // Any view type is accepted here because the target type is View.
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
            // The generic findViewById casts to TextView, so a non-text view with this ID throws
            // ClassCastException rather than being reported as missing.
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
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

            id = R.id.view_match_refresh;
            // Checked last. If this lookup fails, every earlier view was already found and is
            // discarded.
            SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
            if (viewMatchRefresh == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are confirmed, so a
            // root of another type fails here with ClassCastException.
            return new FragmentMatchInfoBinding((ConstraintLayout) rootView, cardView, center,
                    llData, rvSearchResultList, tvAll, tvBestNum, tvMatchNum, tvMatchReturn,
                    tvMoney, tvPigeonmaster, tvTip, viewMatchRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by breaking out of the labelled block. The message appends the resource
        // name, in package:type/entry form, of the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
