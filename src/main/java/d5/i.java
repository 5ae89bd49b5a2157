/*
 * Mutable holder with one boolean flag.
 */
package d5;

public final class i {

    /**
     * False until set.
     */
    public boolean U;
}
