/*
 * Stores only its capacity, fixed at construction; no entries are held here.
 */
package history;

/**
 * The editor's undo stack with a fixed capacity; the editor only creates it.
 */
public final class HistoryStack {
    public final int capacity;

    public HistoryStack(int capacity) {
        this.capacity = capacity;
    }
}
