package streams;

import okio.Timeout;

public final class TimeLimit extends Timeout {
    public TimeLimit() {
        super();
    }
}
