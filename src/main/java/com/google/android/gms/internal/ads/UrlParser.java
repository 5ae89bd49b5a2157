package com.google.android.gms.internal.ads;

import http.ParsedUrl;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl.Builder.
 */
public final class UrlParser {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    public UrlParser parse(HttpUrl base, String input) {
        builder.parse$okhttp(base, input);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }
}
