// Compile-only stand-in for androidx.core WindowInsetsCompat, reached only from library cases of app.tasks.DispatchingCallback.
package o0;

import g0.c_2;

public class v0_2 {
    public Impl a;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }

    public static class Impl {
        public v0_2 c() {
            return null;
        }

        public c_2 j() {
            return null;
        }

        public boolean m() {
            return false;
        }
    }
}
