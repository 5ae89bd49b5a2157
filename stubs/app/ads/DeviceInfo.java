// Stand-in for an AdMob internal singleton part built by AppComponents (the repo's copy of AdMob's component holder).
package app.ads;

import android.webkit.CookieManager;

public class DeviceInfo {
    public CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }
}
