package history;

/**
 * The editor's current text-option values.
 */
public final class OptionsHolder {
}
