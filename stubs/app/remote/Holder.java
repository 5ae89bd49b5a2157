// Stand-in for Firebase Analytics' internal holder of a pending and a current value.
package app.remote;

public final class Holder {
    public Object pendingValue;
    public Object currentValue;
}
