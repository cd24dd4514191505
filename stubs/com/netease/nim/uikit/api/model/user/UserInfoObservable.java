// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.model.user.UserInfoObservable
// (holds the registered observers; the NIM stand-in sends no profile-change events to relay).
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
