/*
 * Keeps one ProgressDialog in a static field shared by every caller. Each show first dismisses
 * whatever is stored, so at most one dialog is tracked at a time. A later dismiss from any screen
 * closes the latest one.
 */
package com.lorletro.xinge.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared "please wait" dialog: show replaces the one showing, dismiss closes it.
 */
public class DialogMaker {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        // Defaults to a dialog that the back key can cancel.
        showProgressDialog(context, message, true);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        // A finishing activity gets no new dialog, but the old one has already been dismissed
        // above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window's activity is already gone
            }
            // The field is cleared even when dismiss threw, so the next show starts fresh.
            progressDialog = null;
        }
    }
}
