// Stand-in for the NetEase NIM SDK: profile of an account kept by the in-memory IM cloud.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * In the SDK this is an interface with no setters, changed through UserService; here it is a class
 * whose setters edit the profile directly.
 */
public class NimUserInfo implements UserInfo {
    private final String account;
    private String name;
    private String avatar;
    private String signature;

    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
