/*
 * Lets a screen receive friend and blacklist changes from NimUIKit while it exists. One observer
 * instance, created with the activity, forwards each of the four change callbacks to an
 * overridable hook. It is registered in onCreate and unregistered in onDestroy.
 */
package com.lorletro.xinge.ui.activity.news;

import android.os.Bundle;

import com.lorletro.xinge.base.BaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

/**
 * Base for screens that react to friend and blacklist changes while they exist. Subclasses
 * override the hooks below, which do nothing by default.
 */
public abstract class RigisterFriendsInfoActivity extends BaseActivity {

    /**
     * The same instance is passed to both register calls, with true to add it and false to remove
     * it.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            RigisterFriendsInfoActivity.this.onAddedOrUpdatedFriends(accounts);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            RigisterFriendsInfoActivity.this.onDeletedFriends(accounts);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            RigisterFriendsInfoActivity.this.onAddUserToBlackList(account);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            RigisterFriendsInfoActivity.this.onRemoveUserFromBlackList(account);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added once per activity instance; from here until onDestroy the hooks may run whenever
        // contacts change.
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is an inner class holding this activity, so it is removed here using the
        // same instance that was added.
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, false);
    }

    /**
     * 新增或更新好友列表
     */
    public void onAddedOrUpdatedFriends(List<String> accounts) {
    }

    /**
     * 删除好友
     */
    public void onDeletedFriends(List<String> accounts) {
    }

    /**
     * 添加进黑名单
     */
    public void onAddUserToBlackList(List<String> account) {
    }

    /**
     * 黑名单移除
     */
    public void onRemoveUserFromBlackList(List<String> account) {
    }
}
