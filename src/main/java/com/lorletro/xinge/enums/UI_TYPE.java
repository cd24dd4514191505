package com.lorletro.xinge.enums;

/**
 * How the one-tap number login page is shown.
 */
public enum UI_TYPE {
    DIALOG_BOTTOM
}
