/*
 * Gives typed access to three required views of the activity_view_dynamic layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. Both inflate overloads create the tree and hand
 * it to bind. bind resolves btn_main, fragment_container and ll_bottom in that order and builds
 * the binding only when all three exist; otherwise it throws with the name of the first missing
 * ID. getRoot returns the RelativeLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityViewDynamicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnMain;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llBottom;

    private ActivityViewDynamicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMain,
                                       @NonNull FrameLayout fragmentContainer,
                                       @NonNull LinearLayout llBottom) {
        this.rootView = rootView;
        this.btnMain = btnMain;
        this.fragmentContainer = fragmentContainer;
        this.llBottom = llBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps LayoutInflater returning the inflated layout rather than the parent, so bind
        // receives the right view; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_view_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewDynamicBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup exits this labeled block past the return with id left at the failing ID.
        // For instance, if btn_main resolves but fragment_container does not, the exception names
        // fragment_container.
        missingId: {
            id = R.id.btn_main;
            Button btnMain = rootView.findViewById(id);
            if (btnMain == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the view given to bind is a
            // RelativeLayout.
            return new ActivityViewDynamicBinding((RelativeLayout) rootView, btnMain, fragmentContainer,
                    llBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
