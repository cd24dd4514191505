// Stand-in for the NetEase NIM SDK: result callback of a request to the in-memory IM cloud.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
