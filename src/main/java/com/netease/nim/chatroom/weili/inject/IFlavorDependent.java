/*
 * Interface for per-flavor hooks: flavor name, main Activity class, attachment parser, and create
 * and logout callbacks.
 */
package com.netease.nim.chatroom.weili.inject;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public interface IFlavorDependent {
    String getFlavorName();

    Class<? extends Activity> getMainClass();

    MsgAttachmentParser getMsgAttachmentParser();

    void onApplicationCreate();

    void onLogout();
}
