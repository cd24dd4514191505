/*
 * Input-panel action that opens a news-history screen, resolved by class name at runtime, with the
 * container's account as its "data" extra. It shows a short toast when the container has no
 * activity or the class cannot be found.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;

public class NewsHisAction extends BaseAction {
    private static final String TAG = "NewsHisAction";

    public NewsHisAction() {
        super(R.drawable.nim_message_plus_news_his_selector, R.string.input_panel_news_his);
    }

    @Override
    public void onClick() {
        String account = getContainer().account;
        try {
            // A lookup failure lands in the catch below, which shows the exception message in the
            // toast.
            Class activity = Class.forName("com.lorletro.xinge.ui.activity.live.QuickNewsActivity");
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
