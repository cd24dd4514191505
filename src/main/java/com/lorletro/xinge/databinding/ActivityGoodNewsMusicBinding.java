/*
 * Binds the activity_good_news_music layout's button, list and SmartRefreshLayout to typed fields
 * under a RelativeLayout root. inflate creates the tree and hands it to bind, which requires all
 * three ids before the private constructor runs.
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

public final class ActivityGoodNewsMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout viewRechargeRefresh;

    /**
     * Private: every argument comes from bind after its null check.
     */
    private ActivityGoodNewsMusicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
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
    public static ActivityGoodNewsMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodNewsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflate keeps the returned view this layout's root; attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_good_news_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodNewsMusicBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Checks run btn_confirm, recycler_view, view_recharge_refresh; if only recycler_view is
        // missing, id holds its constant when the block is left and the exception names it.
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

            // Besides the three ids, the root must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new ActivityGoodNewsMusicBinding((RelativeLayout) rootView, btnConfirm, recyclerView,
                    viewRechargeRefresh);
        }
        // The thrown message reads like Missing required view with ID: <package>:id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
