package streams;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Okio's BufferedSource.
 */
public final class DataSource {
    private final BufferedSource source;

    public DataSource(BufferedSource source) {
        this.source = source;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }
}
