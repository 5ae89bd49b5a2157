package streams;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/**
 * Okio's OutputStreamSink (the sink of Okio.sink(OutputStream)).
 */
public final class StreamSink implements Sink {
    private final Sink sink;
    private final Timeout timeout;

    public StreamSink(OutputStream out, int kind, TimeLimit timeout) {
        this.sink = Okio.sink(out);
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        timeout.throwIfReached();
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
