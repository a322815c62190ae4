package com.example.services_provider.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values, such as the logged-in provider's id, as text in the app's SharedPreferences.
 */
public class PrefsHelper {

    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("services_provider", Context.MODE_PRIVATE);
    }

    public void savePref(String key, Object value) {
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * Returns the saved text, or null when the key was never saved.
     */
    public String getPref(String key) {
        return prefs.getString(key, null);
    }
}
