/*
 * Handles the two buttons of a dialog tied to one activity and one bean: confirm sends the bean to
 * the activity's upload service, cancel redraws the activity's last tapped row, and either choice
 * dismisses the dialog.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.common.listener.OnMyDialogClick;

class InShedPhotoUploadClickListener extends OnMyDialogClick {
    final InShedPhotoUploadActivity activity;
    final InshedPhotoBean clickPower;

    InShedPhotoUploadClickListener(InShedPhotoUploadActivity mainTabActivity, InshedPhotoBean videoPower) {
        this.activity = mainTabActivity;
        this.clickPower = videoPower;
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_determine:
                activity.uploadVideo(clickPower);
                break;
            case R.id.tv_cancel:
                activity.mAdapter.notifyItemChanged(activity.mPosition);
                break;
        }
        dialog.dismiss();
    }
}
