// Stand-in for Firebase Analytics' internal UserAttributeParcel.
package app.remote;

public final class ConditionalEvent {
    public Object value;

    public Object getValue() {
        return value;
    }
}
