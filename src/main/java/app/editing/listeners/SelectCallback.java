/*
 * Callback notified with a single int when a selection is made.
 */
package app.editing.listeners;

public interface SelectCallback {
    void onSelect(int i);
}
