/*
 * Mutable state for one image sticker in the editor: its appearance value, fill color, id, image
 * path and two added flags. A non-null Context is required at construction and by setCtx.
 * resetSticker restores the path and appearance but leaves the fill settings and id as they are.
 */
package com.example.designmaker.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ItemImageSticker {
    private int appearance;
    private Context ctx;
    private int fillColor;
    private int id;
    private boolean isFillColorAdded;
    private boolean isStickerAdded;
    /**
     * "none" marks that no image path is set; resetSticker writes the same value back.
     */
    private String path = "none";

    public ItemImageSticker(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.ctx = context;
        // 255 is also the value resetSticker restores.
        this.appearance = 255;
        // -16777216 is 0xFF000000, opaque black as an ARGB color int.
        this.fillColor = -16777216;
    }

    public final int getAppearance() {
        return this.appearance;
    }

    public final Context getCtx() {
        return this.ctx;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isFillColorAdded() {
        return this.isFillColorAdded;
    }

    public final boolean isStickerAdded() {
        return this.isStickerAdded;
    }

    /**
     * Only isStickerAdded, appearance and path change; fillColor, isFillColorAdded and id keep
     * their values, and isStickerAdded is set to true.
     */
    public final void resetSticker() {
        this.isStickerAdded = true;
        this.appearance = 255;
        this.path = "none";
    }

    public final void setAppearance(int appearance) {
        this.appearance = appearance;
    }

    public final void setCtx(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.ctx = context;
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setFillColorAdded(boolean isFillColorAdded) {
        this.isFillColorAdded = isFillColorAdded;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Null is rejected, so getPath never returns null.
     */
    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setStickerAdded(boolean isStickerAdded) {
        this.isStickerAdded = isStickerAdded;
    }
}
