/*
 * Holds string constants used as Intent extra keys.
 */
package com.example.designmaker;

/**
 * Intent extra keys.
 */
public final class AppConstants {
    public static final String APPOPENAD = "APPOPENAD";
}
