/*
 * Static state for the chat module, with no instances. setContext must run before
 * initImageLoaderKit, since the kit is built from the stored context, and getUserInfo looks up
 * whichever account setAccount last stored.
 */
package com.netease.nim.chatroom.weili;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * 云信登录信息缓存：应用 Context、当前账号与头像图片缓存
 */
public class NimLoginCache {

    private static Context context;

    private static String account;

    private static ImageLoaderKit imageLoaderKit;

    public static void setContext(Context context) {
        // Only the application context is kept, so the static field holds no Activity.
        NimLoginCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        NimLoginCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static NimUserInfo getUserInfo() {
        // Looks up the cached account, which is null after clear.
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public static void initImageLoaderKit() {
        imageLoaderKit = new ImageLoaderKit(context);
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    public static void clear() {
        // Resets only the account; the context and image kit stay for the next login.
        account = null;
    }

    /**
     * 头像等图片由 Glide 加载，clear 清掉其内存缓存
     */
    public static class ImageLoaderKit {
        private final Context context;

        ImageLoaderKit(Context context) {
            this.context = context;
        }

        public void clear() {
            // Glide requires clearMemory to be called on the main thread.
            Glide.get(context).clearMemory();
        }
    }
}
