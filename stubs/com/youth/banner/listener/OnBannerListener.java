// Stand-in for youth Banner 1.4.x OnBannerListener: told which image (from 0) was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
