/*
 * Contract for setting up an auth page, with resume and release hooks.
 */
package com.lorletro.xinge.common.helper;

public interface AuthPageConfig {
    void configAuthPage();

    void onResume();

    void release();
}
