/* Stand-in for the OneSignal push SDK (a push service): sends nothing, only remembers what it was given. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;
    public static boolean prompted;

    public static void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logLevel = inLogCatLevel;
        visualLogLevel = inVisualLogLevel;
    }

    public static void initWithContext(Context inContext) {
        context = inContext.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /**
     * Only sets a flag; no permission prompt appears.
     */
    public static void promptForPushNotifications() {
        prompted = true;
    }
}
