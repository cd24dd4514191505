/*
 * Popup of settings and actions for the pigeon visit-video upload screen. The constructor sets the
 * camera, mute and data-switch boxes from the caller's values and the offline and upload-tip boxes
 * from stored key-value settings. It then attaches listeners that pass each later change to the
 * VisitToolsMoreI callback, while the upload-tip choice is written back to storage. The delete,
 * pending-upload and help entries each run their action and then dismiss the popup.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.view.CommonDialog;

import razerdp.basepopup.BasePopupWindow;

public class PigeonUploadMorePop extends BasePopupWindow implements View.OnClickListener {
    private CheckBox mCbSwitch;
    private CheckBox mCbCamera, mCbMute, cbOffline, cbUploadtip;
    /**
     * Receives every checkbox change and the delete and pending-upload actions.
     */
    private VisitToolsMoreI mVisitToolsMoreI;

    public interface VisitToolsMoreI {
        void switchCamera(boolean isChecked);

        void switchData(boolean isChecked);

        void setMute(boolean z);

        void setOffline(boolean z);

        void deleteData();

        void waitDataList();

    }

    public PigeonUploadMorePop(Context context, VisitToolsMoreI visitToolsMoreI, boolean isCheckedCamera, boolean isCheckedMute, boolean isCheckedDataSwitch) {
        super(context);
        mVisitToolsMoreI = visitToolsMoreI;
        // The checkboxes are assigned in onViewCreated, so they already exist here after
        // super(context). Their starting states are set before any listener is attached, so
        // setting them does not call VisitToolsMoreI or rewrite the stored upload-tip value.
        mCbCamera.setChecked(isCheckedCamera);
        mCbMute.setChecked(isCheckedMute);
        mCbSwitch.setChecked(isCheckedDataSwitch);
        boolean offline = KVUtils.defaultKV().decodeBool("vt_offline");
        cbOffline.setChecked(offline);


        // Offline mode disables the upload-tip box, so the box starts disabled when offline was
        // stored as on.
        changeUpload(offline);

        // With no stored value, the upload tip defaults to on.
        boolean Uploadtip = KVUtils.defaultKV().decodeBool("vt_uploadtip", true);
        cbUploadtip.setChecked(Uploadtip);


        mCbCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mVisitToolsMoreI.switchCamera(isChecked);
            }
        });
        mCbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mVisitToolsMoreI.switchData(isChecked);
            }
        });
        mCbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mVisitToolsMoreI.setMute(isChecked);
            }
        });

        cbOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updates the upload-tip box's enabled state to match offline mode before the
                // caller is told.
                changeUpload(isChecked);
                mVisitToolsMoreI.setOffline(isChecked);
            }
        });

        cbUploadtip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                KVUtils.defaultKV().encode("vt_uploadtip", isChecked);
                cbUploadtip.setChecked(isChecked);
            }
        });
    }

    /**
     * Enabled is the inverse of offline: turning offline on disables the upload-tip box and
     * turning it off enables it again. The box keeps its checked state either way.
     */
    private void changeUpload(boolean isChecked) {
        cbUploadtip.setEnabled(!isChecked);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pigeon_upload);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // All three text entries share onClick, which tells them apart by view id.
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this);
        contentView.findViewById(R.id.tv_wait).setOnClickListener(this);
        contentView.findViewById(R.id.tv_help).setOnClickListener(this);
        mCbSwitch = contentView.findViewById(R.id.cb_switch);
        mCbCamera = findViewById(R.id.cb_camera);
        mCbMute = findViewById(R.id.cb_mute);
        cbOffline = findViewById(R.id.cb_offline);
        cbUploadtip = findViewById(R.id.cb_uploadtip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_delete) {//删除数据
            if (mVisitToolsMoreI != null)
                mVisitToolsMoreI.deleteData();
        } else if (id == R.id.tv_wait) {//待上传数据
            if (mVisitToolsMoreI != null)
                mVisitToolsMoreI.waitDataList();
        } else if (id == R.id.tv_help) {//帮助
            showHelpPop();
        }
        // Runs after every click, so the popup closes even when the callback is null or after the
        // help dialog has opened.
        dismiss();
    }

    /**
     * Shows a one-button help dialog whose positive and negative callbacks both just close it.
     */
    private void showHelpPop() {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage("首次使用帮助\n1.输入赛鸽完整足环号点击查询\n" +
                "2.选择需要上传探视视频的赛鸽，点击录制\n" +
                "3.录制视频完成后，选择保存即可上传\n\n" +
                "注：\n" +
                "选择离线模式后，录制视频会保存在本地，请尽快在【待上传数据】选项中选择上传")
                .setTitle("提示")
                .setSingle(true)
                .setPositive("知道了")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
    }
}
