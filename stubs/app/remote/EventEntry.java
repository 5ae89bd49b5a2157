// Stand-in for Firebase Analytics' internal EventParcel (name, params, origin, timestamp).
package app.remote;

public final class EventEntry {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public EventEntry(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
