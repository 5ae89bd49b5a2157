// Compile-only stand-in for CameraX camera2's capture session set, reached only from library cases of app/dispatch/EventForwarder.
package session;

import java.util.HashSet;
import java.util.Set;

public class SessionSet {
    public Set members = new HashSet();
}
