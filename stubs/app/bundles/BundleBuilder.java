// Stand-in for AdMob's AdRequest.Builder (R8-merged; 21 is the merge kind).
package app.bundles;

public class BundleBuilder {
    public BundleBuilder(int kind) {
    }
}
