/*
 * Event object carrying a single public username, assigned directly.
 */
package com.lorletro.xinge.bean.home;

public class EBDynamic {
    public String username;
}
