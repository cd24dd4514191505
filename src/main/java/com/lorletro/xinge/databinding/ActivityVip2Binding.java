/*
 * Gives typed access to eleven required child views of the activity_vip2 layout: a Button, a
 * ShapeableImageView, an ImageView, a RecyclerView, five TextViews and two plain Views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the IDs in a fixed
 * order and calls the private constructor only when every one is found, so no field of a returned
 * binding is null. getRoot exposes the ConstraintLayout root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ActivityVip2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCoinRecharge;

    /**
     * ShapeableImageView comes from the Material Components library. The layout must use that
     * class or a subclass for iv_head, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RecyclerView rvVip;

    @NonNull
    public final TextView tvCoinTitle;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    /**
     * vBg and vCoinBack are typed as plain View, so bind accepts any widget class under those IDs.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vCoinBack;

    private ActivityVip2Binding(@NonNull ConstraintLayout rootView,
                                @NonNull Button btnCoinRecharge, @NonNull ShapeableImageView ivHead,
                                @NonNull ImageView ivVip, @NonNull RecyclerView rvVip,
                                @NonNull TextView tvCoinTitle, @NonNull TextView tvNickName,
                                @NonNull TextView tvRight, @NonNull TextView tvTime,
                                @NonNull TextView tvTip, @NonNull View vBg, @NonNull View vCoinBack) {
        this.rootView = rootView;
        this.btnCoinRecharge = btnCoinRecharge;
        this.ivHead = ivHead;
        this.ivVip = ivVip;
        this.rvVip = rvVip;
        this.tvCoinTitle = tvCoinTitle;
        this.tvNickName = tvNickName;
        this.tvRight = tvRight;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.vBg = vBg;
        this.vCoinBack = vCoinBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and lacks container layout params until the
        // caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left out of LayoutInflater because with true it returns the parent, and
        // bind would then look up and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_vip2, parent, false);
        if (attachToParent) {
            // attachToParent true assumes a non-null parent; addView is called on it without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVip2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return, with id still set
        // to the failing ID. If the layout lacks v_coin_back, the ten earlier lookups succeed, id
        // becomes R.id.v_coin_back, and the throw names that entry.
        missingId: {
            id = R.id.btn_coin_recharge;
            Button btnCoinRecharge = rootView.findViewById(id);
            if (btnCoinRecharge == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.rv_vip;
            RecyclerView rvVip = rootView.findViewById(id);
            if (rvVip == null) {
                break missingId;
            }

            id = R.id.tv_coin_title;
            TextView tvCoinTitle = rootView.findViewById(id);
            if (tvCoinTitle == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_coin_back;
            View vCoinBack = rootView.findViewById(id);
            if (vCoinBack == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // bind was given a view that is not a ConstraintLayout.
            return new ActivityVip2Binding((ConstraintLayout) rootView, btnCoinRecharge, ivHead, ivVip,
                    rvVip, tvCoinTitle, tvNickName, tvRight, tvTime, tvTip, vBg, vCoinBack);
        }
        // getResourceName turns the ID into package:type/entry form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
