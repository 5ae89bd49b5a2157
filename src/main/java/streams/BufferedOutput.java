package streams;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

/**
 * Okio's RealBufferedSink: buffer is its bufferField.
 */
public final class BufferedOutput {
    private final BufferedSink sink;
    public final Buffer buffer;

    public BufferedOutput(BufferedSink sink) {
        this.sink = sink;
        this.buffer = sink.getBuffer();
    }

    public BufferedOutput emit() throws IOException {
        sink.emit();
        return this;
    }

    public void close() throws IOException {
        sink.close();
    }
}
