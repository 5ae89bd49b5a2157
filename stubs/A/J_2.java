// Stand-in for CameraX's InitializationException.
package A;

public class J_2 extends Exception {
    public J_2(Throwable cause) {
        super(cause);
    }
}
