package com.lorletro.xinge.listener;

/**
 * Outcome of handing an order to a payment app.
 */
public interface IPayCallback {
    void success();

    void failed();

    void cancel();
}
