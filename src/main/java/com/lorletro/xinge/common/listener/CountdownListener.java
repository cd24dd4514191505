/*
 * Declares a single no-argument callback, onFinish, for signalling that a countdown has ended.
 */
package com.lorletro.xinge.common.listener;

public interface CountdownListener {

    void onFinish();
}
