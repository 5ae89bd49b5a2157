// Compile-only stand-in for androidx.activity ComponentActivity, reached only from library cases of app.dispatch.TaskRunnable.
package c;

import c0.h_2;

public class k_2 extends h_2 {
}
