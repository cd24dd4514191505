// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.session.activity.BaseMessageActivity (a chat
// screen: the subclass's layout and tool bar, and its MessageFragment for the session in extra "account").
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;

public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /**
     * 是否在播放语音时启用距离感应（这里不播放语音，只是钩子）
     */
    protected boolean enableSensor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        MessageFragment fragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commit();
    }

    public void setToolBar(int toolBarId, NimToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setSubTitle(String subTitle) {
        getSupportActionBar().setSubtitle(subTitle);
    }
}
