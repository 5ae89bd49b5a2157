// Compile-only stand-in for the CameraX attached stream map, reached only from library cases of app.dispatch.DeferredAction.
package camera;

import java.util.HashMap;

public class StreamMap extends HashMap<Object, StreamEntry> {
}
