/*
 * Holds one public int progress value, read and written directly without accessors.
 */
package com.lorletro.xinge.bean.center;

public class EBDownload {

    //进度
    public int progressInt;
}
