/*
 * Builds a j1.b_2 from a context, an object and a set, rethrowing any r_2 it raises wrapped in
 * J_2.
 */
package app.factory;

import A.J_2;
import A.r_2;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ModelFactory {
    public static j1.b_2 create(Context context, Object o, LinkedHashSet set) throws J_2 {
        try {
            return new j1.b_2(context, o, set);
        } catch (r_2 e) {
            throw new J_2(e);
        }
    }
}
