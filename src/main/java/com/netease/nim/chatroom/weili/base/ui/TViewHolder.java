/*
 * Base for list row holders: an adapter calls getView once to inflate the row layout from
 * getResId, and subclasses look up their child views inside inflate through findView. After that,
 * setData hands each bound item to refresh, which can happen many times for one reused row.
 */
package com.netease.nim.chatroom.weili.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项的 ViewHolder：getView 填充 getResId 的布局并调用 inflate，setData 调用 refresh
 */
public abstract class TViewHolder {

    protected Context context;

    protected View view;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object data);

    public View getView(LayoutInflater inflater, ViewGroup parent) {
        context = inflater.getContext();
        view = inflater.inflate(getResId(), parent, false);
        inflate();
        return view;
    }

    public void setData(Object data) {
        refresh(data);
    }

    protected View findView(int resId) {
        return view.findViewById(resId);
    }
}
