/*
 * Gives typed access to twelve views of the activity_group_award_details layout under a
 * LinearLayout root: an ImageView, a SmartRefreshLayout, a RecyclerView, three RelativeLayouts and
 * six TextViews. inflate builds the tree and hands its root to bind. bind looks up each id in a
 * fixed order and stops at the first one absent. Otherwise it builds the binding through the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityGroupAwardDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot with the narrowed LinearLayout type; bind's cast guarantees it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPaiming;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rvBack;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout toobar;

    @NonNull
    public final TextView tvCountCollection;

    @NonNull
    public final TextView tvGezhu;

    @NonNull
    public final TextView tvGongneng;

    @NonNull
    public final TextView tvHuanhao;

    @NonNull
    public final TextView tvPaiming;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Private, so each argument has passed bind's null check; it only stores the references.
     */
    private ActivityGroupAwardDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaiming,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCollection,
            @NonNull RelativeLayout rvBack, @NonNull RecyclerView rvList, @NonNull RelativeLayout toobar,
            @NonNull TextView tvCountCollection, @NonNull TextView tvGezhu, @NonNull TextView tvGongneng,
            @NonNull TextView tvHuanhao, @NonNull TextView tvPaiming, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivPaiming = ivPaiming;
        this.refreshLayout = refreshLayout;
        this.rlCollection = rlCollection;
        this.rvBack = rvBack;
        this.rvList = rvList;
        this.toobar = toobar;
        this.tvCountCollection = tvCountCollection;
        this.tvGezhu = tvGezhu;
        this.tvGongneng = tvGongneng;
        this.tvHuanhao = tvHuanhao;
        this.tvPaiming = tvPaiming;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupAwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupAwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result this layout's root rather than parent, which is what bind
        // expects; a given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_group_award_details, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupAwardDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Example: if the first eight views are found but tv_gongneng is not, id holds tv_gongneng
        // when the block is left, the last three lookups never run, and the message names
        // tv_gongneng.
        missingId: {
            id = R.id.iv_paiming;
            ImageView ivPaiming = rootView.findViewById(id);
            if (ivPaiming == null) {
                break missingId;
            }

            // This id constant is spelled refreshLayout rather than in the snake case of the
            // others, so the layout must declare that exact spelling for the lookup to succeed.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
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

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Same toobar id as in ActivityGroupAwardBinding, along with rl_collection, rv_back
            // and tv_count_collection; findViewById searches only under rootView, so each binding
            // sees only its own tree.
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

            id = R.id.tv_gezhu;
            TextView tvGezhu = rootView.findViewById(id);
            if (tvGezhu == null) {
                break missingId;
            }

            id = R.id.tv_gongneng;
            TextView tvGongneng = rootView.findViewById(id);
            if (tvGongneng == null) {
                break missingId;
            }

            id = R.id.tv_huanhao;
            TextView tvHuanhao = rootView.findViewById(id);
            if (tvHuanhao == null) {
                break missingId;
            }

            id = R.id.tv_paiming;
            TextView tvPaiming = rootView.findViewById(id);
            if (tvPaiming == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The LinearLayout cast is the only check on the root; any tree with these twelve ids
            // under such a root would pass.
            return new ActivityGroupAwardDetailsBinding((LinearLayout) rootView, ivPaiming, refreshLayout,
                    rlCollection, rvBack, rvList, toobar, tvCountCollection, tvGezhu, tvGongneng, tvHuanhao,
                    tvPaiming, tvPrompt);
        }
        // getResourceName yields the package:type/entry form, such as <package>:id/tv_gongneng,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
