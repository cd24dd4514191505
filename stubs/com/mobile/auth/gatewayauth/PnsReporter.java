// Stand-in for Aliyun number auth: its log switch (the stand-in logs nothing).
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
