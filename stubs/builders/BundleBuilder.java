// Compile-only stand-in for an AdMob request bundle builder, reached only from library cases of app.tasks.TaskRunnable.
package builders;

import android.os.Bundle;

public class BundleBuilder {
    public BundleBuilder(int kind) {
    }

    public void putAll(Bundle bundle) {
    }
}
