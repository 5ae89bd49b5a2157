// Compile-only stand-in for a CameraX future callback task, reached only from library cases of app.dispatch.TaskRunnable.
package F;

public class e_2 implements Runnable {
    public e_2(Object future, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
