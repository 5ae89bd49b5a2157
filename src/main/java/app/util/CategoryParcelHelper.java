/*
 * Converts a category array into a resizable list for Intent extras.
 */
package app.util;

import com.example.designmaker.model.CustomCategory;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Packs categories into a list that can travel as an Intent extra.
 */
public final class CategoryParcelHelper {
    public static ArrayList<CustomCategory> pack(CustomCategory[] categories) {
        // The copy is independent of the array and can grow, which the fixed-size view from asList
        // cannot; a null array throws.
        return new ArrayList<>(Arrays.asList(categories));
    }
}
