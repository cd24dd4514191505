// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.model.main.OnlineStateContentProvider (the text
// shown for an account's online state).
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    String getDetailDisplay(String account);
}
