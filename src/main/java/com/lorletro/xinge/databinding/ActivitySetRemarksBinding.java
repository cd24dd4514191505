/*
 * Binds the activity_set_remarks layout, whose root is a RelativeLayout holding four required
 * views: a NoEmojiEditText, a Button, a TextView and a plain View. inflate builds the tree and
 * passes it to bind. bind finds each view by id in order and either returns the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

public final class ActivitySetRemarksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the project's NoEmojiEditText; a view with this id of another class fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final NoEmojiEditText etRemarks;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvRemarksTip;

    @NonNull
    public final View viewLine;

    private ActivitySetRemarksBinding(@NonNull RelativeLayout rootView,
            @NonNull NoEmojiEditText etRemarks, @NonNull Button tvConfirm,
            @NonNull TextView tvRemarksTip, @NonNull View viewLine) {
        this.rootView = rootView;
        this.etRemarks = etRemarks;
        this.tvConfirm = tvConfirm;
        this.tvRemarksTip = tvRemarksTip;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetRemarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root is returned; attaching to parent
        // happens only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_set_remarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetRemarksBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last attempted lookup, so after a break it names the missing view; e.g. it
        // holds tv_remarks_tip when only that view is absent.
        missingId: {
            id = R.id.et_remarks;
            NoEmojiEditText etRemarks = rootView.findViewById(id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            Button tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_remarks_tip;
            TextView tvRemarksTip = rootView.findViewById(id);
            if (tvRemarksTip == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; a root of any other type throws
            // ClassCastException.
            return new ActivitySetRemarksBinding((RelativeLayout) rootView, etRemarks, tvConfirm,
                    tvRemarksTip, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
