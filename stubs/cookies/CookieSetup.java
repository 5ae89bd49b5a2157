// Compile-only stand-in for an AdMob cookie setup, reached only from library cases of app.tasks.TaskRunnable.
package cookies;

import android.content.Context;
import android.webkit.WebView;

public class CookieSetup {
    public Context context;
    public WebView webView;
}
