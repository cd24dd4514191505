/*
 * Gives typed access to the views of the activity_generaluser_release_dynamic layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up twelve views by id and
 * requires every one of them, plus a LinearLayout root, before it calls the private constructor.
 * Each field is final and set once, so a binding keeps pointing at the tree it was built from. A
 * missing view ends bind with an exception naming its id rather than leaving a field null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorletro.xinge.R;

public final class ActivityGeneraluserReleaseDynamicBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the View type declared by ViewBinding to
     * LinearLayout; bind's cast is what makes that narrower type hold.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final EditText etInputTittle;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final RelativeLayout location;

    @NonNull
    public final ProgressBar progressUpload;

    @NonNull
    public final RecyclerView rcyCircle;

    @NonNull
    public final TextInputLayout tilContent;

    @NonNull
    public final TextInputLayout tilTittle;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvGo3;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRight3;

    private ActivityGeneraluserReleaseDynamicBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull EditText etInputTittle, @NonNull ImageView ivLocation, @NonNull RelativeLayout location,
            @NonNull ProgressBar progressUpload, @NonNull RecyclerView rcyCircle,
            @NonNull TextInputLayout tilContent, @NonNull TextInputLayout tilTittle, @NonNull TextView tv3,
            @NonNull TextView tvGo3, @NonNull TextView tvLocation, @NonNull TextView tvRight3) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.etInputTittle = etInputTittle;
        this.ivLocation = ivLocation;
        this.location = location;
        this.progressUpload = progressUpload;
        this.rcyCircle = rcyCircle;
        this.tilContent = tilContent;
        this.tilTittle = tilTittle;
        this.tv3 = tv3;
        this.tvGo3 = tvGo3;
        this.tvLocation = tvLocation;
        this.tvRight3 = tvRight3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: layout parameters on the layout's root element are not resolved
     * against any container, and the caller decides where getRoot ends up.
     */
    @NonNull
    public static ActivityGeneraluserReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneraluserReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout parameters, while always passing false keeps
        // inflate returning the layout's own root; with true it would return parent, and bind
        // would then be handed the wrong view.
        View root = inflater.inflate(R.layout.activity_generaluser_release_dynamic, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneraluserReleaseDynamicBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Example: if et_input and et_input_tittle are found but iv_location is not, id still
        // holds the iv_location constant when control leaves the block, so the message names
        // iv_location. With several views missing, only the first in this order is reported.
        missingId: {
            id = R.id.et_input;
            // findViewById searches rootView and its descendants; a match of the wrong widget type
            // throws ClassCastException on assignment instead of reaching the null check.
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.et_input_tittle;
            EditText etInputTittle = rootView.findViewById(id);
            if (etInputTittle == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.location;
            RelativeLayout location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.progress_upload;
            ProgressBar progressUpload = rootView.findViewById(id);
            if (progressUpload == null) {
                break missingId;
            }

            id = R.id.rcy_circle;
            RecyclerView rcyCircle = rootView.findViewById(id);
            if (rcyCircle == null) {
                break missingId;
            }

            id = R.id.til_content;
            TextInputLayout tilContent = rootView.findViewById(id);
            if (tilContent == null) {
                break missingId;
            }

            id = R.id.til_tittle;
            TextInputLayout tilTittle = rootView.findViewById(id);
            if (tilTittle == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_go3;
            TextView tvGo3 = rootView.findViewById(id);
            if (tvGo3 == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_right3;
            TextView tvRight3 = rootView.findViewById(id);
            if (tvRight3 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; bind checks only ids and root type, so any
            // tree with these twelve ids under such a root would be accepted.
            return new ActivityGeneraluserReleaseDynamicBinding((LinearLayout) rootView, etInput, etInputTittle,
                    ivLocation, location, progressUpload, rcyCircle, tilContent, tilTittle, tv3, tvGo3, tvLocation,
                    tvRight3);
        }
        // getResourceName turns the numeric id into a package:type/entry name such as
        // <package>:id/iv_location, which keeps the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
