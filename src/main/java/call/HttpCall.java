package call;

import binding.CategoriesBinding;

import http.HttpBody;
import http.HttpClient;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * OkHttp's RealCall: execute() gives the Response, whose body field is the ResponseBody.
 */
public final class HttpCall {
    private final RealCall call;

    public HttpCall(HttpClient client, CategoriesBinding request) {
        this.call = new RealCall(client, request.request, false);
    }

    public Response execute() throws IOException {
        return new Response(call.execute().body());
    }

    public static final class Response {
        public final HttpBody body;

        Response(ResponseBody body) {
            this.body = body == null ? null : new HttpBody(body);
        }
    }
}
