// Stand-in for AdMob's AdRequest (built from AdRequest.Builder, here A4.d_2).
package H2;

public final class d_2 {
    public d_2(A4.d_2 builder) {
    }
}
