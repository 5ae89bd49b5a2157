package util;

import okio.Okio;

import streams.BufferedOutput;
import streams.StreamSink;

/**
 * Okio.buffer(Sink).
 */
public final class Buffering {
    public static BufferedOutput buffer(StreamSink sink) {
        return new BufferedOutput(Okio.buffer(sink));
    }
}
