/*
 * Binds the fragment_master_match layout, a LinearLayout root with three buttons, a RecyclerView
 * and a SmartRefreshLayout. inflate builds the tree and then calls bind. bind checks the five
 * children in declaration order and passes them to the private constructor, so each public field
 * refers to a view that was actually found. Unlike a layout whose root is the refresh layout, here
 * the SmartRefreshLayout is searched for as a child by view_refresh. The first child that cannot
 * be found stops binding with a NullPointerException naming its ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMasterMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCollectNum;

    @NonNull
    public final Button btnMyPigeon;

    @NonNull
    public final Button btnPayNum;

    @NonNull
    public final RecyclerView rvMasterMatch;

    @NonNull
    public final SmartRefreshLayout viewRefresh;

    private FragmentMasterMatchBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCollectNum, @NonNull Button btnMyPigeon, @NonNull Button btnPayNum,
            @NonNull RecyclerView rvMasterMatch, @NonNull SmartRefreshLayout viewRefresh) {
        this.rootView = rootView;
        this.btnCollectNum = btnCollectNum;
        this.btnMyPigeon = btnMyPigeon;
        this.btnPayNum = btnPayNum;
        this.rvMasterMatch = rvMasterMatch;
        this.viewRefresh = viewRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMasterMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMasterMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so bind always receives the layout's own
        // root. A null parent is acceptable only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_master_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMasterMatchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order collect, my-pigeon, pay, list, refresh. The label is left at
        // the first null, with id set to that view's ID. For example, if btn_pay_num is missing,
        // the two buttons before it are found but discarded, and the error names btn_pay_num.
        missingId: {
            id = R.id.btn_collect_num;
            Button btnCollectNum = rootView.findViewById(id);
            if (btnCollectNum == null) {
                break missingId;
            }

            id = R.id.btn_my_pigeon;
            Button btnMyPigeon = rootView.findViewById(id);
            if (btnMyPigeon == null) {
                break missingId;
            }

            id = R.id.btn_pay_num;
            Button btnPayNum = rootView.findViewById(id);
            if (btnPayNum == null) {
                break missingId;
            }

            id = R.id.rv_master_match;
            RecyclerView rvMasterMatch = rootView.findViewById(id);
            if (rvMasterMatch == null) {
                break missingId;
            }

            id = R.id.view_refresh;
            // Found as a descendant by ID. Its type must be SmartRefreshLayout, or the generic
            // lookup throws ClassCastException.
            SmartRefreshLayout viewRefresh = rootView.findViewById(id);
            if (viewRefresh == null) {
                break missingId;
            }

            // Casting the root succeeds only if the layout's top view is a LinearLayout.
            return new FragmentMasterMatchBinding((LinearLayout) rootView, btnCollectNum, btnMyPigeon,
                    btnPayNum, rvMasterMatch, viewRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws whenever the block above ends through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
