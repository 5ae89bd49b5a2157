// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.config;

public final class ScheduleConfig {
    public final int kind;

    public ScheduleConfig(int kind) {
        this.kind = kind;
    }
}
