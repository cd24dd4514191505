// Stand-in for ShareSDK: the stored authorization of a platform; none is ever stored here.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }
}
