package app.mockup;

/**
 * Receives the mock-up item chosen in MockupAdapter.
 */
public interface MockItemSelectedListener {
}
