// Stand-in for Firebase Remote Config's activate() continuation: the fetched values become the active ones.
package B4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Object, Object> {
    public final c_2 remoteConfig;

    public b_2(c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Object> then(Object ignored) {
        boolean changed = !remoteConfig.g.fetched.equals(remoteConfig.active);
        remoteConfig.active.clear();
        remoteConfig.active.putAll(remoteConfig.g.fetched);
        return Tasks.forResult(changed);
    }
}
