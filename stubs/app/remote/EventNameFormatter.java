// Compile-only stand-in for the Firebase Analytics event name formatter, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

public class EventNameFormatter {
    public static String[] PREFIX;
    public static String[] SUFFIX;

    public static String format(String name, Object prefixes, Object suffixes) {
        return null;
    }

    public String formatEvent(String name) {
        return null;
    }

    public String formatParam(String name) {
        return null;
    }
}
