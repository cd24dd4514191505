// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.session.actions.BaseAction (a "+" action of the
// chat screen: icon, title and onClick, with the screen's Container).
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import com.netease.nim.uikit.business.session.module.Container;

import java.io.Serializable;

/**
 * Unlike the UIKit BaseAction, this one has no sendMessage or makeRequestCode helpers.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public abstract void onClick();
}
