package headers;

import http.HeaderSet;

import okhttp3.Headers;

/**
 * OkHttp's Headers.Builder.
 */
public final class HeaderSetBuilder {
    private final Headers.Builder builder = new Headers.Builder();

    public HeaderSetBuilder(int kind) {
    }

    public HeaderSet build() {
        return new HeaderSet(builder.build());
    }
}
