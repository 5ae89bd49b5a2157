// Stand-in for Firebase Analytics' internal ConditionalUserProperty parcel (trigger = its user attribute).
package app.remote;

public final class ConditionalEvent2 {
    public ConditionalEvent trigger;
}
