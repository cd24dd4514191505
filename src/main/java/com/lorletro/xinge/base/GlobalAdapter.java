/*
 * A list adapter that hands every row binding to the OnGlobalListener given to the public
 * constructor. The listener receives the holder, the whole data list, the row's item and the
 * adapter itself. Only the public constructor sets the listener.
 */
package com.lorletro.xinge.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GlobalAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private OnGlobalListener listener;

    public GlobalAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, OnGlobalListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    private GlobalAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    private GlobalAdapter(@Nullable List<T> data) {
        super(data);
    }

    private GlobalAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        // mData is the adapter's current list, so the listener can look at other rows or change
        // data through the passed adapter.
        listener.logic(baseViewHolder, mData, item, this);
    }

}
