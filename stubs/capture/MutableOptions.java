// Compile-only stand-in for CameraX's MutableOptionsBundle, reached only from app/dispatch/DefaultSettings.
package capture;

public final class MutableOptions {
    public void put(Object option, Object value) {
    }
}
