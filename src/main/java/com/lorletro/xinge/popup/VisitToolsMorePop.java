/*
 * Shows a menu popup with four text actions and two checkboxes. The text actions are forwarded to
 * a VisitToolsMoreI callback, except help, which opens a CommonDialog with CSV import steps. Any
 * text tap closes the menu afterward. The checkboxes report camera and mute toggles straight to
 * the callback and leave the menu open.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CommonDialog;

import razerdp.basepopup.BasePopupWindow;

public class VisitToolsMorePop extends BasePopupWindow implements View.OnClickListener {

    private VisitToolsMoreI mVisitToolsMoreI;

    private CheckBox mCbCamera;
    private CheckBox mCbMute;

    public VisitToolsMorePop(Context context, VisitToolsMoreI visitToolsMoreI, boolean isHideCamera, boolean isMute) {
        super(context);
        this.mVisitToolsMoreI = visitToolsMoreI;
        // mCbCamera and mCbMute must already be set by onViewCreated during super(context). The
        // fields have no initializers, so the values assigned there survive the constructor;
        // adding "= null" would reset them before these lines.
        mCbCamera.setChecked(isHideCamera);
        mCbMute.setChecked(isMute);
        // Initial states are set before the listeners are attached, so restoring isHideCamera and
        // isMute does not fire switchCamera or setMute.
        mCbCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike onClick, this calls the callback with no null check, so a popup built
                // with a null callback would fail on the first toggle.
                mVisitToolsMoreI.switchCamera(isChecked);
            }
        });
        mCbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mVisitToolsMoreI.setMute(isChecked);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_tools_more_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Only these four views route to onClick; the checkboxes use their own listeners and so do
        // not dismiss the menu.
        contentView.findViewById(R.id.tv_switch).setOnClickListener(this);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this);
        contentView.findViewById(R.id.tv_import).setOnClickListener(this);
        contentView.findViewById(R.id.tv_help).setOnClickListener(this);

        mCbCamera = (CheckBox) findViewById(R.id.cb_camera);
        mCbMute = (CheckBox) findViewById(R.id.cb_mute);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch:
                // Each data action checks for a null callback, so these taps do nothing except
                // close the menu when none was given.
                if (mVisitToolsMoreI != null) {
                    mVisitToolsMoreI.switchData();
                }
                break;
            case R.id.tv_delete:
                if (mVisitToolsMoreI != null) {
                    mVisitToolsMoreI.deleteData();
                }
                break;
            case R.id.tv_import:
                if (mVisitToolsMoreI != null) {
                    mVisitToolsMoreI.importData();
                }
                break;
            case R.id.tv_help:
                showHelpPop();
                break;
        }
        // Runs after every case, including help, so the menu closes once the chosen action has
        // been started.
        dismiss();
    }

    private void showHelpPop() {
        CommonDialog dialog = new CommonDialog(getContext());
        // A single-button dialog; both the positive and negative callbacks just dismiss it.
        dialog.setMessage("首次使用帮助\n1.保存收鸽单到本地按照\"会员编号\"\"参赛名\"\"足环\"\"羽色\"\"地区\"排列（其余删除），第一行为抬头\n" +
                "2.更改后缀名为\".CSV\"格式，如\"收鸽单.XLSX\"更改为\"收鸽单.CSV\"\n" +
                "3.点击\"打开.CSV”文件\n" +
                "4.输入\"足环\"点击查询，录制视频并自动保存\n" +
                "5.重复步骤4").setTitle("提示").setSingle(true).setPositive("知道了")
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

    /**
     * Three data actions take no arguments, while the two toggles receive the checkbox's new
     * checked state.
     */
    public interface VisitToolsMoreI {
        void switchData();

        void deleteData();

        void importData();

        void switchCamera(boolean isChecked);

        void setMute(boolean isChecked);
    }
}
