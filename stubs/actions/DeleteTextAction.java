// Compile-only stand-in for the Firebase Analytics job service holder, reached only from library cases of app.tasks.TaskRunnable.
package actions;

public class DeleteTextAction {
    public Object jobService;
}
