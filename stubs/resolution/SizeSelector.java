// Compile-only stand-in for CameraX's ResolutionSelector, reached only from app/dispatch/DefaultSettings.
package resolution;

public final class SizeSelector {
    public SizeSelector(Object preferred, Object fallback, int mode) {
    }
}
