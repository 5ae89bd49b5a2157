// Compile-only stand-in for AndroidX Navigation's default navigate extras, reached only from library cases of app/billing/ProductStateHandler.
package collections;

public final class NavMode {
    public static final NavMode DEFAULT = new NavMode();
}
