/*
 * Pairs ciid with focusCode as public ints that default to zero.
 */
package com.lorletro.xinge.bean.live;

public class EBFocusClub {

    public int ciid;
    public int focusCode;
}
