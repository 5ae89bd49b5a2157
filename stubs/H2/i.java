// Stand-in for AdMob's LoadAdError (W = message).
package H2;

public final class i {
    public final String W;

    public i(String message) {
        W = message;
    }
}
