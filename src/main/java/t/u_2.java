/*
 * One-method callback taking an untyped value; implementers cast it as needed.
 */
package t;

/**
 * Receives a changed value.
 */
public interface u_2 {
    void j(Object value);
}
