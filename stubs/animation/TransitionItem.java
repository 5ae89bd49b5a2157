// Compile-only stand-in for an androidx.fragment transition item, reached only from library cases of app.dispatch.DeferredAction.
package animation;

public class TransitionItem {
}
