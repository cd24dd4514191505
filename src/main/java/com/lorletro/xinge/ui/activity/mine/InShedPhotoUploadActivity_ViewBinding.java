/*
 * Butter Knife view binder that looks up the refresh layout and the upload progress bar in the
 * activity's view tree and stores them in the activity's fields. unbind nulls both fields, and
 * calling it a second time throws.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class InShedPhotoUploadActivity_ViewBinding implements Unbinder {
    private InShedPhotoUploadActivity target;

    public InShedPhotoUploadActivity_ViewBinding(InShedPhotoUploadActivity target) {
        // With no explicit root, the search starts at the window's decor view, so the activity's
        // content must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public InShedPhotoUploadActivity_ViewBinding(InShedPhotoUploadActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_upload, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        InShedPhotoUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.progressBar = null;
    }
}
