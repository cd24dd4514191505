package com.lorletro.xinge.common.utils;

import com.blankj.utilcode.util.ActivityUtils;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Opens ShareSDK's share panel over the screen in front.
 */
public class ShareSdkUtil {

    /**
     * Shares a link: title, text and the page it opens.
     */
    public static void showShare(String title, String text, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.show(ActivityUtils.getTopActivity());
    }

    /**
     * Shares a picture saved on this device, with a title, text and link.
     */
    public static void showShareLocalPic(String title, String text, String imagePath, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setImagePath(imagePath);
        oks.setUrl(url);
        oks.show(ActivityUtils.getTopActivity());
    }
}
