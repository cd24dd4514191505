// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.wrapper.NimToolBarOptions (options read by
// BaseMessageActivity.setToolBar).
package com.netease.nim.uikit.api.wrapper;

public class NimToolBarOptions {

    /**
     * 为 true 时工具栏的返回按钮关闭界面
     */
    public boolean isNeedNavigate = true;
}
