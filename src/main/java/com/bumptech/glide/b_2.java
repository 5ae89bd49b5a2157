package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide: c(context) is getRetriever, whose get(context) gives the RequestManager whose load(url)
 * starts the request (Glide.with(context).load(url)).
 */
public final class b_2 {
    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager b(Context context) {
            return new Manager(retriever.get(context));
        }

        public Manager c(Context context) {
            return new Manager(retriever.get(context));
        }
    }

    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public l_2 l(String url) {
            return new l_2(manager.load(url));
        }
    }
}
