/*
 * Adapts BaseActivity for view-binding subclasses: getRootView becomes the content view, so the 0
 * layout id matters only if that returns null.
 */
package com.lorletro.xinge.base;

import android.view.View;

/**
 * 想用ViewBinding 可继承这个
 */
public abstract class BaseViewBindActivity  extends BaseActivity {

    @Override
    protected View getResourcesView() {
        return getRootView();
    }

    @Override
    protected int getResourcesId() {
        return 0;
    }

    protected abstract View getRootView();


}
