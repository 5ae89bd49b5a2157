// Compile-only stand-in for androidx.core OnApplyWindowInsetsListener, reached only from library cases of app.tasks.DispatchingCallback.
package o0;

import android.view.View;

public interface p_2 {
    v0_2 B(View view, v0_2 insets);
}
