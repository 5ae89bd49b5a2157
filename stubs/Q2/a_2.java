// Stand-in for AdMob's InterstitialAd: a() loads a blank ad (answered on the main looper), b(Activity) shows it.
package Q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import H2.d_2;

import com.google.android.gms.internal.ads.q8;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, d_2 request, J2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new q8()));
    }

    public abstract void b(Activity activity);
}
