// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.logging;

public final class Logger {
    public static final Logger instance = new Logger();
}
