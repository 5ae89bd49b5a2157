/*
 * Stores one target object; the constructor's kind argument is dropped, so two instances differ
 * only in their target.
 */
package app.actions;

/**
 * The "No" action of the editor's delete-text dialog; DialogButtonListener only closes the dialog
 * for it.
 */
public final class DeleteTextAction {
    public final Object target;

    public DeleteTextAction(Object target, int kind) {
        this.target = target;
    }
}
