package com.lorletro.xinge.common.model;

/**
 * EventBus message: a code saying what happened (1000: the pigeon now on auction) and its data.
 */
public class MessageEvent {
    private final int code;
    private final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
