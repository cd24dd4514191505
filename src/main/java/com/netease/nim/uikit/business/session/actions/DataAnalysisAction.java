/*
 * Input-panel action that opens a data-analysis screen, looked up by class name at runtime, and
 * passes the container's account as the "data" extra. A missing container activity or a class name
 * that cannot be resolved each end in a short toast.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;

public class DataAnalysisAction extends BaseAction {
    private static final String TAG = "DataAnalysisAction";

    public DataAnalysisAction() {
        super(R.drawable.nim_message_plus_analysis_selector, R.string.input_panel_data_analysis);
    }

    @Override
    public void onClick() {
        String account = getContainer().account;
        try {
            // The class is looked up by name, so a renamed or stripped class surfaces here as
            // ClassNotFoundException.
            Class activity = Class.forName("com.lorletro.xinge.ui.activity.live.MsgDataAnalysisActivity");
            Activity activityAtal = getContainer().activity;
            if(activityAtal!=null){
                Intent intent=new Intent(activityAtal,activity);
                intent.putExtra("data",account);
                activityAtal.startActivity(intent);
            }
            else
            {
                ToastUtils.showShort("用户信息有误");
            }
        } catch (ClassNotFoundException e) {
            ToastUtils.showShort("无法打开"+e.getMessage());
            e.printStackTrace();
        }

    }
}
