package streams;

import java.util.logging.Logger;

/**
 * Okio's JVM logger (Okio__JvmOkioKt.logger, named "okio.Okio").
 */
public final class IoUtils {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
