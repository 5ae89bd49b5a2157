/*
 * Serializable value object for a category, holding a key, a display name and an icon resource id.
 * The no-argument constructor goes through the mask constructor, so every field starts as an empty
 * string or 0, never null.
 */
package com.example.designmaker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HeadCategoryModel implements Serializable {
    private String displayName;
    private int iconId;
    private String keyValue;

    public HeadCategoryModel() {
        // Mask 7 sets bits 1, 2 and 4, so keyValue and displayName become "" and iconId becomes 0.
        this(null, null, 0, 7, null);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getKeyValue() {
        return this.keyValue;
    }

    public final void setDisplayName(String displayName) {
        // Null is rejected here, so the string fields stay non-null after construction.
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public final void setKeyValue(String keyValue) {
        Intrinsics.checkNotNullParameter(keyValue, "<set-?>");
        this.keyValue = keyValue;
    }

    public HeadCategoryModel(String keyValue, String displayName, int iconId) {
        Intrinsics.checkNotNullParameter(keyValue, "keyValue");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.keyValue = keyValue;
        this.displayName = displayName;
        this.iconId = iconId;
    }

    public HeadCategoryModel(String keyValue, String displayName, int iconId, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default; for example, mask 2 keeps keyValue
        // and iconId but sets displayName to "".
        this((mask & 1) != 0 ? "" : keyValue, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? 0 : iconId);
    }
}
