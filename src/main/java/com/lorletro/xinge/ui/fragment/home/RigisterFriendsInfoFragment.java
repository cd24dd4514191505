/*
 * Abstract base fragment that listens to NimUIKit contact changes for as long as it exists: the
 * observer is registered in onCreate and removed in onDestroy. Each of the four observer callbacks
 * is passed on to a public method that does nothing here, so subclasses override only the events
 * they need.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.lorletro.xinge.base.BaseFragment;

import java.util.List;

public  abstract class RigisterFriendsInfoFragment extends BaseFragment {

    /**
     * Held in a field so the same instance is passed when registering and when unregistering.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // The qualified this is required: an unqualified call inside the anonymous class would
            // call the observer's own method and recurse without end.
            RigisterFriendsInfoFragment.this.onAddedOrUpdatedFriends(accounts);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            RigisterFriendsInfoFragment.this.onDeletedFriends(accounts);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            RigisterFriendsInfoFragment.this.onAddUserToBlackList(account);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            RigisterFriendsInfoFragment.this.onRemoveUserFromBlackList(account);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance, matching the single unregister in onDestroy.
        registerObservers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }
    /**
     * true adds the observer to the contact change observable; false removes it.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    // 好友资料变更观察者回调

    /**
     * 新增或更新好友列表
     *
     * @param accounts 变化的好友账号
     */
    public void onAddedOrUpdatedFriends(List<String> accounts){

    }

    /**
     * 删除好友
     *
     * @param accounts 删除的好友账号
     */
    public void onDeletedFriends(List<String> accounts){

    }

    /**
     * 添加进黑名单
     *
     * @param account 加入黑名单的账号
     */
    public void onAddUserToBlackList(List<String> account){

    }

    /**
     * 黑名单移除
     *
     * @param account 移出黑名单的账号
     */
    public void onRemoveUserFromBlackList(List<String> account){

    }

}
