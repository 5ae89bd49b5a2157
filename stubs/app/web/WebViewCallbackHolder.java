// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.web;

public final class WebViewCallbackHolder {
    public Object callback;
    public boolean attached;
    public Object webView;
    public Object listener;
    public Object client;
}
