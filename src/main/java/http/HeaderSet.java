package http;

import okhttp3.Headers;

/**
 * OkHttp's Headers.
 */
public final class HeaderSet {
    public final Headers headers;

    public HeaderSet(Headers headers) {
        this.headers = headers;
    }
}
