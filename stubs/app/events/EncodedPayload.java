// Compile-only stand-in for Google datatransport's EncodedPayload, reached only from the library part of app/subscription/SubscriptionHelper.
package app.events;

public final class EncodedPayload {
}
