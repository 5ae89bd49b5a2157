package http;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl.
 */
public final class ParsedUrl {
    public final HttpUrl url;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
    }
}
