// Compile-only stand-in for CameraX's capture result collector, reached only from library cases of app/dispatch/EventForwarder.
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public class ResultCollector {
    public final Object lock = new Object();
    public boolean closed;
    public final Map results = new HashMap();

    public void onResultsChanged() {
    }
}
