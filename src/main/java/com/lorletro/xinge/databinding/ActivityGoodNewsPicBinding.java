/*
 * Binds the activity_good_news_pic layout's button, list and SmartRefreshLayout to typed fields
 * under a RelativeLayout root. It looks up the same three ids as ActivityGoodNewsMusicBinding, so
 * which layout is used depends only on inflate. bind itself accepts any tree that has these ids
 * and root type.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityGoodNewsPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout viewRechargeRefresh;

    private ActivityGoodNewsPicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout viewRechargeRefresh) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
        this.viewRechargeRefresh = viewRechargeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodNewsPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodNewsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps bind receiving this layout's root instead of parent;
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_good_news_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodNewsPicBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Example: a tree lacking only view_recharge_refresh passes the first two checks, breaks
        // at the third, and the exception names view_recharge_refresh.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_recharge_refresh;
            SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
            if (viewRechargeRefresh == null) {
                break missingId;
            }

            // A root other than RelativeLayout fails this cast with ClassCastException even when
            // all three views were found.
            return new ActivityGoodNewsPicBinding((RelativeLayout) rootView, btnConfirm, recyclerView,
                    viewRechargeRefresh);
        }
        // getResourceName gives the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
