/*
 * Joins strings for messages and writes an int to the debug log. logValue uses name as the tag and
 * puts prefix before the value.
 */
package app.dispatch;

import android.util.Log;

/**
 * String and log helpers.
 */
public final class DebugLog {
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String buildMessage(String prefix, Object fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static void logValue(String prefix, String name, int value) {
        Log.d(name, prefix + value);
    }
}
