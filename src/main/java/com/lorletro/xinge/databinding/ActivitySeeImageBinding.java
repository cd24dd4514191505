/*
 * Binds the activity_see_image layout, whose only looked-up child is an ImageWatcher under a
 * RelativeLayout root. The inflate overloads inflate the layout, optionally attach it, and pass it
 * to bind, which either returns the binding or throws with the id name if the view is missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.view.ImageWatcher;

/**
 * The single field is final and set once, so the reference stays fixed for the life of the
 * binding.
 */
public final class ActivitySeeImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageWatcher imageWatcher;

    private ActivitySeeImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageWatcher imageWatcher) {
        this.rootView = rootView;
        this.imageWatcher = imageWatcher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call passes false and attaches the view afterwards, so bind receives the layout
        // root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_see_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported after the block.
        int id;
        // With only one lookup, the break can happen only when image_watcher is absent, and then
        // id always holds that id.
        missingId: {
            id = R.id.image_watcher;
            ImageWatcher imageWatcher = rootView.findViewById(id);
            if (imageWatcher == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a tree with any other root type throws a
            // ClassCastException here.
            return new ActivitySeeImageBinding((RelativeLayout) rootView, imageWatcher);
        }
        // Converts the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
