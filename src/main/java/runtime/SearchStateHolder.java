/*
 * Serializable mutable box; serializing succeeds only if value is null or serializable too.
 */
package runtime;

import java.io.Serializable;

public final class SearchStateHolder implements Serializable {

    public Object value;
}
