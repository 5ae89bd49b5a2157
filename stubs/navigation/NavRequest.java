// Compile-only stand-in for AndroidX Navigation's NavDestination, reached only from library cases of app/billing/ProductStateHandler.
package navigation;

public class NavRequest {
}
