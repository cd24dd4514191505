// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.impl.NimUIKitImpl (the UIKit's state behind NimUIKit).
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.lorletro.xinge.common.model.MatchAmountBean;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PSponsorMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static SessionCustomization commonP2PSessionCustomization;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final ContactProvider contactProvider = new ContactProvider();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private NimUIKitImpl() {
    }

    /**
     * In this stub, init stores only the application context and the options. The UIKit's own init
     * also sets up its providers, caches and SDK observers.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext();
        NimUIKitImpl.options = options;
    }

    /**
     * 设置过的账号，否则为 SDK 当前登录的账号
     */
    public static String getAccount() {
        return account != null ? account : NIMClient.getCurrentAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("customization", commonP2PSessionCustomization);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startP2PSponsorSession(Context context, String account, MatchAmountBean amountBean) {
        P2PSponsorMessageActivity.start(context, account, amountBean, commonP2PSessionCustomization, null);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /**
     * 附件类（或其最近的父类）注册的 ViewHolder，没有则为 null
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        Class<? extends MsgViewHolderBase> holder = null;
        while (holder == null && attach != null) {
            holder = viewHolders.get(attach);
            attach = attach.getSuperclass();
        }
        return holder;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    /**
     * 设置了在线状态的内容提供者即启用在线状态
     */
    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }
}
