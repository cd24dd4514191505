/*
 * Holds one public int payCode, read and written directly without accessors.
 */
package com.lorletro.xinge.bean.center;

public class EBOrderPay {

    //支付返回
    public int payCode;
}
