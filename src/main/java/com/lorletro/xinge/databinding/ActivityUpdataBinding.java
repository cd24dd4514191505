/*
 * Wraps the activity_updata layout, whose binding exposes only its ConstraintLayout root and no
 * child views, through the same inflate, bind and getRoot entry points as the other bindings.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityUpdataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityUpdataBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps LayoutInflater from returning the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.activity_updata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdataBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root before
        // it is stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new ActivityUpdataBinding((ConstraintLayout) rootView);
    }
}
