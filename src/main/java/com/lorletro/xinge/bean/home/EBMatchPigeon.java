/*
 * Event payload with one public int matchCode, which is zero by default.
 */
package com.lorletro.xinge.bean.home;

/**
 * Event Bus
 */

public class EBMatchPigeon {
    public int matchCode;
}
