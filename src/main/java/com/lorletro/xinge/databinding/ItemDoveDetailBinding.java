/*
 * Gives typed access to the views of the item_dove_detail layout, whose top view is a CardView.
 * Both inflate overloads end in bind, and callers can also call bind directly on a view they
 * already have. bind looks up all eight children by id and builds an instance only when every one
 * is found; otherwise it throws. The constructor is private and each lookup is checked, so every
 * public field of a returned object is non-null. The fields are final, so each keeps pointing at
 * the same view for the object's life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemDoveDetailBinding implements ViewBinding {
    /**
     * The top view of the layout, handed out by getRoot. bind casts the view it receives to
     * CardView, so the layout's root must be of that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivPaiming;

    @NonNull
    public final LinearLayout llChazu;

    @NonNull
    public final RelativeLayout rlCheck;

    @NonNull
    public final TextView tvChazu;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvGezhu;

    @NonNull
    public final TextView tvHuanhao;

    @NonNull
    public final TextView tvPaiming;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after each child
     * has been found.
     */
    private ItemDoveDetailBinding(
            @NonNull CardView rootView, @NonNull ImageView ivPaiming, @NonNull LinearLayout llChazu,
            @NonNull RelativeLayout rlCheck, @NonNull TextView tvChazu,
            @NonNull TextView tvColor,
            @NonNull TextView tvGezhu,
            @NonNull TextView tvHuanhao,
            @NonNull TextView tvPaiming
    ) {
        this.rootView = rootView;
        this.ivPaiming = ivPaiming;
        this.llChazu = llChazu;
        this.rlCheck = rlCheck;
        this.tvChazu = tvChazu;
        this.tvColor = tvColor;
        this.tvGezhu = tvGezhu;
        this.tvHuanhao = tvHuanhao;
        this.tvPaiming = tvPaiming;
    }

    /**
     * Overrides the ViewBinding method with the narrower CardView type, so callers need no cast to
     * reach card-specific methods.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build layout params from. Use the
     * three-argument form when the view is meant for a list or another ViewGroup.
     */
    @NonNull
    public static ItemDoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater build layout params that suit parent without
     * adding the view to it. The view is then added by hand only when attachToParent is true, and
     * in that case a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static ItemDoveDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dove_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoveDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup stores its id in id first, so a break leaves the id of the view that
            // failed. Example: if iv_paiming is found but ll_chazu is not, the block breaks with
            // id equal to R.id.ll_chazu, and the six later lookups never run.
            id = R.id.iv_paiming;
            ImageView ivPaiming = rootView.findViewById(id);
            if (ivPaiming == null) {
                break missingId;
            }

            id = R.id.ll_chazu;
            LinearLayout llChazu = rootView.findViewById(id);
            if (llChazu == null) {
                break missingId;
            }

            id = R.id.rl_check;
            RelativeLayout rlCheck = rootView.findViewById(id);
            if (rlCheck == null) {
                break missingId;
            }

            id = R.id.tv_chazu;
            TextView tvChazu = rootView.findViewById(id);
            if (tvChazu == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_gezhu;
            TextView tvGezhu = rootView.findViewById(id);
            if (tvGezhu == null) {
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

            // If the view passed in is not a CardView, this cast throws ClassCastException even
            // when all eight children were found.
            return new ItemDoveDetailBinding((CardView) rootView, ivPaiming, llChazu, rlCheck,
                    tvChazu, tvColor, tvGezhu, tvHuanhao, tvPaiming);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
