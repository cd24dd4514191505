/*
 * Supplies the online-state text under a chat title. Only the current account gets 在线 or 离线, taken
 * from the SDK login status. Any other account, or null, gets an empty string.
 */
package com.lorletro.xinge.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * 会话标题下的在线状态文字：只知道本账号自己的在线状态，其他账号不显示
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getDetailDisplay(String account) {
        if (account != null && account.equals(NIMClient.getCurrentAccount())) {
            return NIMClient.getStatus() == StatusCode.LOGINED ? "在线" : "离线";
        }
        return "";
    }
}
