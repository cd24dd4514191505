/*
 * Declares des(), which returns the description text for a share type.
 */
package com.lorletro.xinge.common.model;

/**
 * Des:分享描述
 */
public interface ShareDes {
    String des();
}
