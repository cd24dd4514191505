// Stand-in for the NetEase NIM SDK: observer of events sent by the in-memory IM cloud (NimCloud).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
