/*
 * Single-method callback for cancelling the work behind a progress dialog; OnSuccessAndFaultSub
 * implements it by disposing itself.
 */
package com.lorletro.xinge.common.net.netutils;

public interface ProgressCancelListener {
    void onCancelProgress();
}
