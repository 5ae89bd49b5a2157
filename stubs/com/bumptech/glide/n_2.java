// Compile-only stand-in for Glide's RequestManager, reached only from library cases of app.dispatch2.TaskRunnable.
package com.bumptech.glide;

public class n_2 {
    public Lifecycle W;

    public static class Lifecycle {
        public void n(Object listener) {
        }
    }
}
