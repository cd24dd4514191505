// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable
// (holds the registered observers; the NIM stand-in sends no online-state events to relay).
package com.netease.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;

public class OnlineStateChangeObservable {

    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
