/*
 * ButterKnife binding for PigeonUploadActivity. The constructor writes the refresh layout and the
 * progress bar into the activity's fields, and unbind nulls those fields and the held target.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the upload list's refresh layout and progress bar.
 */
public class PigeonUploadActivity_ViewBinding implements Unbinder {
    private PigeonUploadActivity target;

    @UiThread
    public PigeonUploadActivity_ViewBinding(PigeonUploadActivity target) {
        // Searches the window's whole decor view for the two ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PigeonUploadActivity_ViewBinding(final PigeonUploadActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of the wrong type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_upload, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PigeonUploadActivity target = this.target;
        // A second unbind fails, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.progressBar = null;
    }
}
