/*
 * Holds one public int exchangeCode, read and written directly without accessors.
 */
package com.lorletro.xinge.bean.center;

public class EBSubmitCertificate {

    public int exchangeCode;
}
