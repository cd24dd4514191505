/*
 * Holds the auction notice event code 1000, the same value as EventCode.GO_TO_LIVE.
 */
package com.lorletro.xinge.common.constant;

/**
 * 自定义事件常量消息
 */
public class EventBusConstant  {
    public final static int AUCTION_INFORM=1000;//拍卖提示消息
}
