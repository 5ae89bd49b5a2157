/*
 * A static Context slot that stays null until it is first assigned, so early readers must allow
 * for null.
 */
package app.billing;

import android.content.Context;

/**
 * Holds the application Context; AdManager.initialize sets it.
 */
public final class ContextHolder {
    public static Context context;
}
