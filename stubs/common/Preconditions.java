// Compile-only stand-in for GMS Preconditions, reached only from library cases of app.tasks.TaskRunnable.
package common;

/**
 * Both methods return null without checking; GMS Preconditions throws on bad input and otherwise
 * returns the argument.
 */
public class Preconditions {
    public static String checkNotEmpty(String value) {
        return null;
    }

    public static <T> T checkNotNull(T reference) {
        return null;
    }
}
