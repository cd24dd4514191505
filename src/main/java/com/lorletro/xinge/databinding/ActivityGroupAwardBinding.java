/*
 * Gives typed access to eight views of the activity_group_award layout, including a material
 * TabLayout and a ViewPager, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the ids one after another and constructs the binding only once all are
 * found. The fields are final, so a binding keeps the views of the one tree it was bound to.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityGroupAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rvBack;

    @NonNull
    public final RelativeLayout rvFenxiang;

    @NonNull
    public final TabLayout tbTitle;

    @NonNull
    public final RelativeLayout toobar;

    @NonNull
    public final TextView tvCountCollection;

    @NonNull
    public final ViewPager vpContent;

    /**
     * Private and only reached from bind, so none of its arguments can be null.
     */
    private ActivityGroupAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
            @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rvBack,
            @NonNull RelativeLayout rvFenxiang, @NonNull TabLayout tbTitle, @NonNull RelativeLayout toobar,
            @NonNull TextView tvCountCollection, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.rlCollection = rlCollection;
        this.rvBack = rvBack;
        this.rvFenxiang = rvFenxiang;
        this.tbTitle = tbTitle;
        this.toobar = toobar;
        this.tvCountCollection = tvCountCollection;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps inflate returning this layout's root, which bind needs; a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_group_award, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupAwardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Example: if iv_share and rl_collection are present but rv_back is missing, the break
        // leaves id holding rv_back, and none of the five later views is looked up.
        missingId: {
            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rl_collection;
            RelativeLayout rlCollection = rootView.findViewById(id);
            if (rlCollection == null) {
                break missingId;
            }

            id = R.id.rv_back;
            RelativeLayout rvBack = rootView.findViewById(id);
            if (rvBack == null) {
                break missingId;
            }

            id = R.id.rv_fenxiang;
            RelativeLayout rvFenxiang = rootView.findViewById(id);
            if (rvFenxiang == null) {
                break missingId;
            }

            id = R.id.tb_title;
            // A view with the tb_title id that is not a TabLayout throws ClassCastException here
            // instead of reaching the null check.
            TabLayout tbTitle = rootView.findViewById(id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.toobar;
            RelativeLayout toobar = rootView.findViewById(id);
            if (toobar == null) {
                break missingId;
            }

            id = R.id.tv_count_collection;
            TextView tvCountCollection = rootView.findViewById(id);
            if (tvCountCollection == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; bind checks ids and root type but not which layout
            // the tree came from.
            return new ActivityGroupAwardBinding((LinearLayout) rootView, ivShare, rlCollection, rvBack, rvFenxiang,
                    tbTitle, toobar, tvCountCollection, vpContent);
        }
        // The message then reads Missing required view with ID: <package>:id/rv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
