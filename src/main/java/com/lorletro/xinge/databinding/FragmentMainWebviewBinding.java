/*
 * Binds the fragment_main_webview layout, a RelativeLayout root containing a progress bar and a
 * CustomWebView. Its inflate methods create the tree and then call bind. bind looks up both
 * children by ID and fails fast with a NullPointerException that names the first one it cannot
 * find. Callers must hold a fully populated binding before they touch pbWebBase or webBase.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomWebView;

public final class FragmentMainWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbWebBase;

    @NonNull
    public final CustomWebView webBase;

    private FragmentMainWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pbWebBase, @NonNull CustomWebView webBase) {
        this.rootView = rootView;
        this.pbWebBase = pbWebBase;
        this.webBase = webBase;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params only. If attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_main_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainWebviewBinding bind(@NonNull View rootView) {
        int id;
        // pb_web_base is checked before web_base, so if both are missing, the message names
        // pb_web_base.
        missingId: {
            id = R.id.pb_web_base;
            ProgressBar pbWebBase = rootView.findViewById(id);
            if (pbWebBase == null) {
                break missingId;
            }

            id = R.id.web_base;
            CustomWebView webBase = rootView.findViewById(id);
            if (webBase == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. Any other root type throws
            // ClassCastException once both children are found.
            return new FragmentMainWebviewBinding((RelativeLayout) rootView, pbWebBase, webBase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
