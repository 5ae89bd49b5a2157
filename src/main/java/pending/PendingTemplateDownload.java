/*
 * Public mutable fields; fragment and state are untyped, so readers must cast them.
 */
package pending;

/**
 * A template job waiting for the rewarded ad to close: the fragment that asked, the template
 * index, and the reward flag (a BooleanRef set when the reward is earned).
 */
public final class PendingTemplateDownload {
    public Object fragment;
    public int index;
    public Object state;
}
