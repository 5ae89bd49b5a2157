package shared;

import okhttp3.internal.Util;

public final class Defaults {
    public static final byte[] BYTES = Util.EMPTY_BYTE_ARRAY;
}
