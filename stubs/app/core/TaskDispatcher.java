// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.core;

public final class TaskDispatcher {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }
}
