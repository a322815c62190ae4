/*
 * Static helpers for checking form text and showing short toasts.
 */
package com.example.services_provider.Util;

import android.content.Context;
import android.widget.Toast;

public class Util {

    /**
     * False for null, empty or blank text.
     */
    public static boolean isValidString(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * Shows for LENGTH_SHORT; the profile form uses it for its validation message.
     */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
