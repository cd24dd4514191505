/*
 * The callback that GlobalAdapter runs for each row; T is inferred on each call, separately from
 * the adapter's own type parameter.
 */
package com.lorletro.xinge.base;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public interface OnGlobalListener {
    @SuppressLint("CheckResult")
    <T> void logic(BaseViewHolder helper, List<T> data, T t, BaseQuickAdapter adapter);
}
