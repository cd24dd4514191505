/*
 * Holds typed references to the views of the activity_security_fund layout, so callers reach a
 * button, eight text views and three plain views without looking each one up. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then pass it to bind;
 * callers that already have the view tree can call bind directly. bind resolves the eleven ids in
 * a fixed order and either returns an object with every field set or throws on the first id it
 * cannot find. The root of the tree must be a ConstraintLayout, because bind casts it to one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * All fields are final and set once in the private constructor, so the only way to get an instance
 * is through bind, and the references never change afterwards.
 */
public final class ActivitySecurityFundBinding implements ViewBinding {
    /**
     * The root of the tree is private and reached only through getRoot, which returns it typed as
     * ConstraintLayout rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSecurityRecharge;

    @NonNull
    public final TextView tvSecurityAttention;

    @NonNull
    public final TextView tvSecurityFundAttention;

    @NonNull
    public final TextView tvSecurityFundAvailAmount;

    @NonNull
    public final TextView tvSecurityFundAvailAmountTitle;

    @NonNull
    public final TextView tvSecurityFundFreezeAmount;

    @NonNull
    public final TextView tvSecurityFundFreezeAmountTitle;

    @NonNull
    public final TextView tvSecurityFundTitle;

    /**
     * The three fields typed only as View expose no widget-specific methods unless the caller
     * casts them.
     */
    @NonNull
    public final View vSecurityFundBack;

    @NonNull
    public final View vSecurityFundContent;

    @NonNull
    public final View vSecurityRechargeRecord;

    /**
     * The constructor is private because bind must first check every argument for null before it
     * calls the constructor.
     */
    private ActivitySecurityFundBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSecurityRecharge, @NonNull TextView tvSecurityAttention,
            @NonNull TextView tvSecurityFundAttention, @NonNull TextView tvSecurityFundAvailAmount,
            @NonNull TextView tvSecurityFundAvailAmountTitle,
            @NonNull TextView tvSecurityFundFreezeAmount,
            @NonNull TextView tvSecurityFundFreezeAmountTitle,
            @NonNull TextView tvSecurityFundTitle, @NonNull View vSecurityFundBack,
            @NonNull View vSecurityFundContent, @NonNull View vSecurityRechargeRecord) {
        this.rootView = rootView;
        this.btnSecurityRecharge = btnSecurityRecharge;
        this.tvSecurityAttention = tvSecurityAttention;
        this.tvSecurityFundAttention = tvSecurityFundAttention;
        this.tvSecurityFundAvailAmount = tvSecurityFundAvailAmount;
        this.tvSecurityFundAvailAmountTitle = tvSecurityFundAvailAmountTitle;
        this.tvSecurityFundFreezeAmount = tvSecurityFundFreezeAmount;
        this.tvSecurityFundFreezeAmountTitle = tvSecurityFundFreezeAmountTitle;
        this.tvSecurityFundTitle = tvSecurityFundTitle;
        this.vSecurityFundBack = vSecurityFundBack;
        this.vSecurityFundContent = vSecurityFundContent;
        this.vSecurityRechargeRecord = vSecurityRechargeRecord;
    }

    /**
     * Returns the same root object on every call; this is the view to place on screen or to attach
     * to another container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
     * against any container.
     */
    @NonNull
    public static ActivitySecurityFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving a parent while not attaching lets the parent supply LayoutParams for the root; the
     * attach decision is made separately below.
     */
    @NonNull
    public static ActivitySecurityFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call always passes false and attaches the view by hand afterwards, so bind always
        // gets the layout's own root. Passing true would make the inflater return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_security_fund, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent this
        // line throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any view tree, not only one inflated here, as long as the tree contains all
     * eleven ids and its root is a ConstraintLayout.
     */
    @NonNull
    public static ActivitySecurityFundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported after the block.
        int id;
        // Every failed lookup breaks out of this labeled block, and the return inside it runs only
        // when all eleven lookups succeed. For example, if tv_security_fund_title is absent, the
        // first seven lookups pass, id is set to that title's value, and the break skips the last
        // three lookups and the return.
        missingId: {
            // findViewById searches the root and all its descendants, so each view may sit at any
            // depth of the layout.
            id = R.id.btn_security_recharge;
            Button btnSecurityRecharge = rootView.findViewById(id);
            if (btnSecurityRecharge == null) {
                break missingId;
            }

            id = R.id.tv_security_attention;
            TextView tvSecurityAttention = rootView.findViewById(id);
            if (tvSecurityAttention == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_attention;
            TextView tvSecurityFundAttention = rootView.findViewById(id);
            if (tvSecurityFundAttention == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_avail_amount;
            TextView tvSecurityFundAvailAmount = rootView.findViewById(id);
            if (tvSecurityFundAvailAmount == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_avail_amount_title;
            TextView tvSecurityFundAvailAmountTitle = rootView.findViewById(id);
            if (tvSecurityFundAvailAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_freeze_amount;
            TextView tvSecurityFundFreezeAmount = rootView.findViewById(id);
            if (tvSecurityFundFreezeAmount == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_freeze_amount_title;
            TextView tvSecurityFundFreezeAmountTitle = rootView.findViewById(id);
            if (tvSecurityFundFreezeAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_security_fund_title;
            TextView tvSecurityFundTitle = rootView.findViewById(id);
            if (tvSecurityFundTitle == null) {
                break missingId;
            }

            id = R.id.v_security_fund_back;
            View vSecurityFundBack = rootView.findViewById(id);
            if (vSecurityFundBack == null) {
                break missingId;
            }

            id = R.id.v_security_fund_content;
            View vSecurityFundContent = rootView.findViewById(id);
            if (vSecurityFundContent == null) {
                break missingId;
            }

            id = R.id.v_security_recharge_record;
            View vSecurityRechargeRecord = rootView.findViewById(id);
            if (vSecurityRechargeRecord == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws a ClassCastException, and it
            // does so only after all the lookups have already succeeded.
            return new ActivitySecurityFundBinding((ConstraintLayout) rootView, btnSecurityRecharge,
                    tvSecurityAttention, tvSecurityFundAttention, tvSecurityFundAvailAmount,
                    tvSecurityFundAvailAmountTitle, tvSecurityFundFreezeAmount,
                    tvSecurityFundFreezeAmountTitle, tvSecurityFundTitle, vSecurityFundBack,
                    vSecurityFundContent, vSecurityRechargeRecord);
        }
        // Converts the numeric id into its resource name so the message names the view;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with a name of the form package:id/entry, which points straight at the
        // layout entry that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
