/*
 * Serializable settings for a web page view: a title and URL fixed at construction, plus share
 * text, a cache flag and two more string fields. Most setters return this, so calls can be chained
 * after the constructor.
 */
package com.lorletro.xinge.common.bean;

import java.io.Serializable;

public class WebViewInfoBean implements Serializable {
	private String title;
	private String url;
	private String shareUrl;
	private String shareTitle;
	private String shareDes;
	/**
	 * Caching is on by default and turns off only through setCache(false).
	 */
	private boolean isCache = true;
	private boolean isShareImg;
	private boolean isRealtimeshare;
	private String CIIDStr;
	private String SponsorUsername;

	/**
	 * Title and URL have no setters, so they can only be given here.
	 */
	public WebViewInfoBean(String title, String url) {
		this.title = title;
		this.url = url;
	}

	/**
	 * Uses "" as the title and keeps the given URL.
	 */
	public WebViewInfoBean(String url) {
		this("", url);
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	/**
	 * Returning this allows chains such as new
	 * WebViewInfoBean(url).setShareUrl(a).setShareTitle(b).
	 */
	public WebViewInfoBean setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
		return this;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public WebViewInfoBean setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
		return this;
	}

	public String getShareDes() {
		return shareDes;
	}

	public WebViewInfoBean setShareDes(String shareDes) {
		this.shareDes = shareDes;
		return this;
	}

	public boolean isCache() {
		return isCache;
	}

	public WebViewInfoBean setCache(boolean cache) {
		isCache = cache;
		return this;
	}

	public String getCIIDStr() {
		return CIIDStr;
	}

	public WebViewInfoBean setCIIDStr(String CIIDStr) {
		this.CIIDStr = CIIDStr;
		return this;
	}

	public String getSponsorUsername() {
		return SponsorUsername;
	}

	public WebViewInfoBean setSponsorUsername(String sponsorUsername) {
		SponsorUsername = sponsorUsername;
		return this;
	}

	public boolean isShareImg() {
		return isShareImg;
	}

	/**
	 * This setter returns void, unlike the others, so it cannot be followed by another chained
	 * call.
	 */
	public void setShareImg(boolean shareImg) {
		isShareImg = shareImg;
	}

	public boolean isRealtimeshare() {
		return isRealtimeshare;
	}

	public WebViewInfoBean setRealtimeshare(boolean realtimeshare) {
		isRealtimeshare = realtimeshare;
		return this;
	}
}
