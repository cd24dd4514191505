// Stand-in for the NetEase NIM SDK: the pending result of a request to the in-memory IM cloud.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
