package http;

import okhttp3.ResponseBody;

import streams.DataSource;

/**
 * OkHttp's ResponseBody: getSource() is source().
 */
public final class HttpBody {
    private final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public DataSource getSource() {
        return new DataSource(body.source());
    }
}
