/*
 * Holds one mutable static token string that any code in the process can read or overwrite.
 */
package com.lorletro.xinge.common.net;

/**
 * 存储网络的请求数据
 */
public class BaseConstant {

    public static String TOKEN="";



}
