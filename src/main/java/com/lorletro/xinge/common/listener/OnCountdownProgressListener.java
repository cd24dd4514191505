/*
 * Callback that reports a countdown's integer progress together with the DialogPlus dialog it
 * belongs to.
 */
package com.lorletro.xinge.common.listener;

import com.orhanobut.dialogplus.DialogPlus;

public interface OnCountdownProgressListener {
    void progress(DialogPlus dialog, int progress);
}
