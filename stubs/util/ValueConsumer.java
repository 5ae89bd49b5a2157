// Compile-only stand-in for a GMS result consumer, reached only from library cases of app.tasks.TaskRunnable.
package util;

public interface ValueConsumer {
}
