// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.subscription;

public final class Scheduler {
    public long timestamp;

    public Scheduler(int kind, boolean enabled) {
    }
}
