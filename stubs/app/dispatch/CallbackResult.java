// Compile-only stand-in for a CameraX callback result type, reached only from app/dispatch/ResultCallback.
package app.dispatch;

public class CallbackResult {
}
