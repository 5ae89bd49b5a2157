// Stand-in for CameraX's CameraUnavailableException.
package A;

public class r_2 extends Exception {
}
