// Compile-only stand-in for Google datatransport's AutoValue_EventInternal, reached only from the library part of app/subscription/SubscriptionHelper.
package app.events;

import java.util.Map;

public final class TransportEvent {
    public TransportEvent(String transportName, Integer code, EncodedPayload payload, Long eventMillis, Long uptimeMillis, Map autoMetadata) {
    }
}
