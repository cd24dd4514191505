// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.model.contact.ContactChangedObservable
// (holds the registered observers; the NIM stand-in sends no friend-change events to relay).
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
