// Compile-only stand-in for AndroidX Navigation's NavBackStackEntry, reached only from library cases of app/billing/ProductStateHandler and PurchaseListHandler.
package navigation;

public class NavEvent {
}
