// Compile-only stand-in for CameraX's AspectRatioStrategy constants, reached only from app/dispatch/DefaultSettings.
package resolution;

public final class SizeStrategy {
    public static final SizeStrategy PREFERRED = new SizeStrategy();
    public static final SizeStrategy FALLBACK = new SizeStrategy();
}
