/*
 * Adapts BaseFragment for view-binding subclasses: getRootView supplies the root, so no layout is
 * inflated and no ButterKnife binding is made; setLayout's 0 is reached only if getRootView
 * returns null.
 */
package com.lorletro.xinge.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewBindFragment extends BaseFragment {

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        return getRootView(inflater,container);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return 0;
    }

}
