/*
 * Supplies this build flavor's name, main activity and custom attachment parser through the
 * IFlavorDependent interface, as one shared instance.
 */
package com.netease.nim.chatroom.weili.inject;

import android.app.Activity;

import com.lorletro.xinge.module.main.MainActivity;
import com.netease.nim.uikit.business.chatroom.module.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 本应用的 flavor：主界面 MainActivity，自定义消息解析 CustomAttachParser
 */
public class FlavorDependent implements IFlavorDependent {

    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final FlavorDependent instance = new FlavorDependent();

    public static FlavorDependent getInstance() {
        return instance;
    }

    @Override
    public String getFlavorName() {
        return "weili";
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public MsgAttachmentParser getMsgAttachmentParser() {
        // Each call returns a new parser object.
        return new CustomAttachParser();
    }

    /**
     * 本 flavor 在启动与注销时没有额外的事要做
     */
    @Override
    public void onApplicationCreate() {
    }

    @Override
    public void onLogout() {
    }
}
