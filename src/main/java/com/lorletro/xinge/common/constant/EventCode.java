/*
 * Defines integer page-jump event codes: 1000 for live, 1001 for news.
 */
package com.lorletro.xinge.common.constant;

/**
 * 事件自定义常量，避免重复
 */
public class EventCode {

    /**
     *  用于跳转页面的事件
     */
    public static final int GO_TO_LIVE = 1000;
    public static final int GO_TO_NEWS = 1001;
}
