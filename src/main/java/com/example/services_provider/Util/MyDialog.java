package com.example.services_provider.Util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a request is out. One is kept for the last context asked for; a
 * different context gets a new one.
 */
public class MyDialog {

    private static MyDialog instance;
    private final Context context;
    private final ProgressDialog dialog;

    private MyDialog(Context context) {
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
    }

    public static MyDialog getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new MyDialog(context);
        }
        return instance;
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
