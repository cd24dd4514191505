/*
 * Callback pair that OnSuccessAndFaultSub calls with either the payload or an error text, together
 * with a result code.
 */
package com.lorletro.xinge.common.net.netutils;

public interface OnSuccessAndFaultListener {
        void onSuccess(String data, int success);
        void onFault(String errorMsg, int error);
}
