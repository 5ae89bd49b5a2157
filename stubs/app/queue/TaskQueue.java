// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.queue;

public final class TaskQueue {
    public final int kind;

    public TaskQueue(int kind) {
        this.kind = kind;
    }
}
