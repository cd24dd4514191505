/*
 * Gives typed access to the six views of the activity_gofocus_club layout under a RelativeLayout
 * root, among them a SmartRefreshLayout from the scwang refresh library. The inflate overloads
 * create the tree and defer to bind. bind resolves every id in a fixed order and builds the
 * instance only when all six are present; otherwise it throws with the first missing id's name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityGofocusClubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtGlobalSearch;

    @NonNull
    public final ImageView ivSearchInputDelete;

    @NonNull
    public final ConstraintLayout llSearchLayout;

    @NonNull
    public final RecyclerView rvHomePage;

    @NonNull
    public final TextView tvSearchStart;

    @NonNull
    public final SmartRefreshLayout viewRefresh;

    private ActivityGofocusClubBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtGlobalSearch,
            @NonNull ImageView ivSearchInputDelete, @NonNull ConstraintLayout llSearchLayout,
            @NonNull RecyclerView rvHomePage, @NonNull TextView tvSearchStart, @NonNull SmartRefreshLayout viewRefresh
    ) {
        this.rootView = rootView;
        this.edtGlobalSearch = edtGlobalSearch;
        this.ivSearchInputDelete = ivSearchInputDelete;
        this.llSearchLayout = llSearchLayout;
        this.rvHomePage = rvHomePage;
        this.tvSearchStart = tvSearchStart;
        this.viewRefresh = viewRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGofocusClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGofocusClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is always told not to attach, so it returns this layout's root rather than
        // parent, while parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_gofocus_club, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException, because
        // addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGofocusClubBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Example: with edt_global_search and iv_search_input_delete present but ll_search_layout
        // absent, the third check breaks out while id holds ll_search_layout, and the message
        // below names it. Later views are never looked up.
        missingId: {
            id = R.id.edt_global_search;
            EditText edtGlobalSearch = rootView.findViewById(id);
            if (edtGlobalSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_input_delete;
            ImageView ivSearchInputDelete = rootView.findViewById(id);
            if (ivSearchInputDelete == null) {
                break missingId;
            }

            id = R.id.ll_search_layout;
            // The ConstraintLayout is found the same way as the widgets; a view with this id of
            // another type would throw ClassCastException here rather than break.
            ConstraintLayout llSearchLayout = rootView.findViewById(id);
            if (llSearchLayout == null) {
                break missingId;
            }

            id = R.id.rv_home_page;
            RecyclerView rvHomePage = rootView.findViewById(id);
            if (rvHomePage == null) {
                break missingId;
            }

            id = R.id.tv_search_start;
            TextView tvSearchStart = rootView.findViewById(id);
            if (tvSearchStart == null) {
                break missingId;
            }

            id = R.id.view_refresh;
            SmartRefreshLayout viewRefresh = rootView.findViewById(id);
            if (viewRefresh == null) {
                break missingId;
            }

            // The RelativeLayout cast is the only check on the root itself; a tree with these ids
            // under another root type fails here with ClassCastException.
            return new ActivityGofocusClubBinding((RelativeLayout) rootView, edtGlobalSearch, ivSearchInputDelete,
                    llSearchLayout, rvHomePage, tvSearchStart, viewRefresh);
        }
        // The name comes back as package:type/entry, for example <package>:id/ll_search_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
