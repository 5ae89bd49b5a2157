// Compile-only stand-in for an AdMob WebView holder, reached only from library cases of app.tasks.TaskRunnable.
package webview;

public class WebViewCallbackHolder {
    public Object webViewCallback;
}
