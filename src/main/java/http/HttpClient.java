package http;

import okhttp3.OkHttpClient;

public final class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }
}
