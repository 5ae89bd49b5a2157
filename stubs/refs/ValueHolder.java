// Compile-only stand-in for an androidx value holder, reached only from library cases of app.dispatch2.TaskRunnable.
package refs;

public class ValueHolder {
    public Object owner;
    public Object value;
}
