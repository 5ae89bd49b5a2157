/*
 * Callback that receives a selected index as a single int.
 */
package app.editing.listeners;

public interface IndexCallback {
    void onIndexSelected(int i);
}
