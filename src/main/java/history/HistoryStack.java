package history;

import java.util.ArrayDeque;

/**
 * The editor's undo stack with a fixed capacity.
 */
public final class HistoryStack {
    public final int capacity;
    public final ArrayDeque<Object> entries = new ArrayDeque<>();

    public HistoryStack(int capacity) {
        this.capacity = capacity;
    }
}
