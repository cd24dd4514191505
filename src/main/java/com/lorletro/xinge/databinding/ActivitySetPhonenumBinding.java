/*
 * Binds the activity_set_phonenum layout, whose required views are two Buttons, two EditTexts,
 * five TextViews and four plain Views under a ConstraintLayout root. The inflate overloads create
 * the tree and pass its root to bind. bind looks up all thirteen views by id in a fixed order and
 * either builds the binding, whose fields are final, or throws a NullPointerException naming the
 * first absent id. Callers read and write the views through the public fields and get the root
 * through getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivitySetPhonenumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnSettingConfirm;

    @NonNull
    public final EditText etSettingNewNumContent;

    /**
     * Typed as EditText, so callers can read and change its text through the EditText API.
     */
    @NonNull
    public final EditText tvCodeIdContent;

    @NonNull
    public final TextView tvCodeIdTitle;

    @NonNull
    public final TextView tvSettingNewNumTitle;

    @NonNull
    public final TextView tvSettingOldNumContent;

    @NonNull
    public final TextView tvSettingOldNumTitle;

    @NonNull
    public final TextView tvSettingTitle;

    /**
     * These four are plain Views, so only View members are available on them without a cast.
     */
    @NonNull
    public final View vCodeId;

    @NonNull
    public final View vSettingBack;

    @NonNull
    public final View vSettingId;

    @NonNull
    public final View vSettingOldNum;

    /**
     * Private and called only from bind, after every one of the thirteen lookups has returned a
     * view.
     */
    private ActivitySetPhonenumBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnGetCode, @NonNull Button btnSettingConfirm,
            @NonNull EditText etSettingNewNumContent, @NonNull EditText tvCodeIdContent,
            @NonNull TextView tvCodeIdTitle, @NonNull TextView tvSettingNewNumTitle,
            @NonNull TextView tvSettingOldNumContent, @NonNull TextView tvSettingOldNumTitle,
            @NonNull TextView tvSettingTitle, @NonNull View vCodeId, @NonNull View vSettingBack,
            @NonNull View vSettingId, @NonNull View vSettingOldNum) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnSettingConfirm = btnSettingConfirm;
        this.etSettingNewNumContent = etSettingNewNumContent;
        this.tvCodeIdContent = tvCodeIdContent;
        this.tvCodeIdTitle = tvCodeIdTitle;
        this.tvSettingNewNumTitle = tvSettingNewNumTitle;
        this.tvSettingOldNumContent = tvSettingOldNumContent;
        this.tvSettingOldNumTitle = tvSettingOldNumTitle;
        this.tvSettingTitle = tvSettingTitle;
        this.vCodeId = vCodeId;
        this.vSettingBack = vSettingBack;
        this.vSettingId = vSettingId;
        this.vSettingOldNum = vSettingOldNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so the caller must add getRoot to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPhonenumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that the call returns this layout's root; a
        // supplied parent still provides its layout params.
        View root = inflater.inflate(R.layout.activity_set_phonenum, parent, false);
        // With true and a null parent, addView throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, provided it contains every id below and its root is
     * a ConstraintLayout.
     */
    @NonNull
    public static ActivitySetPhonenumBinding bind(@NonNull View rootView) {
        // Assigned before each findViewById so that it still identifies the failed lookup once
        // control leaves the labeled block.
        int id;
        // Checks stop at the first missing view; e.g. a tree lacking both v_code_id and
        // v_setting_back reports only v_code_id, because its lookup comes first.
        missingId: {
            id = R.id.btn_get_code;
            Button btnGetCode = rootView.findViewById(id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_setting_confirm;
            Button btnSettingConfirm = rootView.findViewById(id);
            if (btnSettingConfirm == null) {
                break missingId;
            }

            id = R.id.et_setting_new_num_content;
            EditText etSettingNewNumContent = rootView.findViewById(id);
            if (etSettingNewNumContent == null) {
                break missingId;
            }

            id = R.id.tv_code_id_content;
            // The result is assigned to an EditText, so a view with this id that is not an
            // EditText fails with ClassCastException rather than being reported as missing.
            EditText tvCodeIdContent = rootView.findViewById(id);
            if (tvCodeIdContent == null) {
                break missingId;
            }

            id = R.id.tv_code_id_title;
            TextView tvCodeIdTitle = rootView.findViewById(id);
            if (tvCodeIdTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting_new_num_title;
            TextView tvSettingNewNumTitle = rootView.findViewById(id);
            if (tvSettingNewNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting_old_num_content;
            TextView tvSettingOldNumContent = rootView.findViewById(id);
            if (tvSettingOldNumContent == null) {
                break missingId;
            }

            id = R.id.tv_setting_old_num_title;
            TextView tvSettingOldNumTitle = rootView.findViewById(id);
            if (tvSettingOldNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting_title;
            TextView tvSettingTitle = rootView.findViewById(id);
            if (tvSettingTitle == null) {
                break missingId;
            }

            id = R.id.v_code_id;
            View vCodeId = rootView.findViewById(id);
            if (vCodeId == null) {
                break missingId;
            }

            id = R.id.v_setting_back;
            View vSettingBack = rootView.findViewById(id);
            if (vSettingBack == null) {
                break missingId;
            }

            id = R.id.v_setting_id;
            View vSettingId = rootView.findViewById(id);
            if (vSettingId == null) {
                break missingId;
            }

            id = R.id.v_setting_old_num;
            View vSettingOldNum = rootView.findViewById(id);
            if (vSettingOldNum == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is some other view type.
            return new ActivitySetPhonenumBinding((ConstraintLayout) rootView, btnGetCode,
                    btnSettingConfirm, etSettingNewNumContent, tvCodeIdContent, tvCodeIdTitle,
                    tvSettingNewNumTitle, tvSettingOldNumContent, tvSettingOldNumTitle,
                    tvSettingTitle, vCodeId, vSettingBack, vSettingId, vSettingOldNum);
        }
        // Translates the int id into its resource name so that the message identifies the view in
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
