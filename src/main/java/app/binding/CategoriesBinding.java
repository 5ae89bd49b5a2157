package app.binding;

/**
 * Owner of a LayoutRecord.
 */
public final class CategoriesBinding {
}
