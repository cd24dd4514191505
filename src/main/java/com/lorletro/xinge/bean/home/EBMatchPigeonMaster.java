/*
 * Distinct event type shaped like EBMatchPigeon: one public matchCode, zero by default.
 */
package com.lorletro.xinge.bean.home;

public class EBMatchPigeonMaster {
    public int matchCode;
}
