// Stand-in for Firebase Remote Config's ConfigCacheClient: b() = get, d(container) = put; both answer with a finished task.
package C4;

import com.google.android.gms.tasks.Tasks;

import y3.n_2;

public final class e {
    public g_2 container;

    public n_2 b() {
        return new n_2(Tasks.forResult(container));
    }

    public n_2 d(g_2 configs) {
        container = configs;
        return new n_2(Tasks.forResult(configs));
    }
}
