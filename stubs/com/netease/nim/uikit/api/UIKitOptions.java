// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.api.UIKitOptions (only the cache directory is set).
package com.netease.nim.uikit.api;

public class UIKitOptions {

    /**
     * 图片/音频/日志等缓存目录
     */
    public String appCacheDir;
}
