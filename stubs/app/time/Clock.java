// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.time;

public final class Clock {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
