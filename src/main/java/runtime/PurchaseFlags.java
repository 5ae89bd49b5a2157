/*
 * Serializable box with one mutable owned flag, false until set.
 */
package runtime;

import java.io.Serializable;

public final class PurchaseFlags implements Serializable {

    public boolean owned;
}
