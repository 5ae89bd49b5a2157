package binding;

import http.HeaderSet;
import http.ParsedUrl;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp's Request.
 */
public final class CategoriesBinding {
    public final Request request;

    public CategoriesBinding(ParsedUrl url, String method, HeaderSet headers, RequestBody body, Map tags) {
        this.request = new Request(url.url, method, headers.headers, body, tags);
    }
}
