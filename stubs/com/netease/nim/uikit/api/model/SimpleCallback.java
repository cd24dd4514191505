// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.model.SimpleCallback.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    /**
     * code 为 200 表示成功
     */
    void onResult(boolean success, T result, int code);
}
