// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (a = minimum fetch interval in seconds).
package B4;

public final class h_2 {
    public long a;
}
