package com.lorletro.xinge.listener;

import com.lorletro.xinge.bean.home.DesProvideBean;

/**
 * Result of loading a function description (DesProvideHelper).
 */
public interface OnDesResultListener {
    void onSuccess(DesProvideBean bean);

    void onFault(String errorMsg, int errorCode);
}
