package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Glide's RequestBuilder: i = placeholder, h = centerCrop, w = into.
 */
public final class l_2 {
    private final RequestBuilder<Drawable> builder;

    l_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public l_2 i(Drawable placeholder) {
        return new l_2(builder.placeholder(placeholder));
    }

    public l_2 h() {
        return new l_2(builder.centerCrop());
    }

    public void w(ImageView view) {
        builder.into(view);
    }
}
