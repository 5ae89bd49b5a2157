// Compile-only stand-in for CameraX's SessionConfig (its repeating CaptureConfig), reached only from library cases of app/dispatch/EventForwarder.
package capture;

import java.util.ArrayList;
import java.util.List;

public class CaptureSetup {
    public Repeating repeating;

    public static class Repeating {
        public List callbacks = new ArrayList();
        public Object tag;
    }
}
