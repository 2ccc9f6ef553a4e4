/*
 * Reads and writes single values in the default preferences file. The settings switch and the
 * saved daily-quote id are both shared this way between screens and services.
 */
package com.pelrilia.positive.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Thin wrapper over the default SharedPreferences, the same file the settings screen writes, so
 * its "prefNotification" switch is what App and NotifyService read.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        // A missing key reads as 0, which SingleQuoteActivity treats as no saved quote.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        preferences.edit().putInt(key, value).apply();
    }
}
