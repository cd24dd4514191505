// Stand-in for youth Banner 1.4.x BannerConfig: the indicator styles for Banner.setBannerStyle.
package com.youth.banner;

public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
}
