/*
 * Mutable style and layout state for one text sticker, covering text, font, alignment, border,
 * shadow, size and position. The fields have package-private access, so code in the same package
 * can bypass the accessors. The Context passed to the constructor and to resetItemTextSticker is
 * not used. Unlike the image sticker, no setter here rejects null.
 */
package com.example.designmaker.model;

import android.content.Context;

public class ItemTextSticker {
    /**
     * Starts at 1, the same value resetItemTextSticker restores.
     */
    int alignment = 1;
    boolean allCap = false;
    int border_color;
    boolean border = false;
    int borderwidth = 0;
    boolean added = false;
    /**
     * Starts at 1000, and a reset writes 1000 back.
     */
    int id = 1000;
    /**
     * Starts at 20, but resetItemTextSticker sets 10, so a reset sticker is half the size of a new
     * one.
     */
    float fontSize = 20.0f;
    boolean bold = false;
    boolean itlic = false;
    boolean underLine = false;
    String fontStyle = "AbeatbyKai.ttf";
    String text = "";
    boolean shadow = false;
    int shadowSize = 0;
    /**
     * A new sticker has shadow offsets of 2 on each axis, but a reset gives 1 on each axis.
     */
    float shadowX = 2.0f;
    float shadowY = 2.0f;
    int shadowOpacity = 255;
    /**
     * color, shadowColor and border_color have no initializer, so they start at 0, which as an
     * ARGB int is fully transparent; reset does not change them.
     */
    int color;
    int shadowColor;
    /**
     * Size and position start at 0 and are never touched by resetItemTextSticker.
     */
    int width = 0;
    int height = 0;
    int positionX = 0;
    int positionY = 0;

    /**
     * The constructor body is empty, so every field keeps its declared initial value.
     */
    public ItemTextSticker(Context context) {
    }

    public int getAlignment() {
        return this.alignment;
    }

    public int getBorder_color() {
        return this.border_color;
    }

    public int getBorderwidth() {
        return this.borderwidth;
    }

    public int getColor() {
        return this.color;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public String getFontStyle() {
        return this.fontStyle;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getPositionY() {
        return this.positionY;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public int getShadowOpacity() {
        return this.shadowOpacity;
    }

    public int getShadowSize() {
        return this.shadowSize;
    }

    public float getShadowX() {
        return this.shadowX;
    }

    public float getShadowY() {
        return this.shadowY;
    }

    public String getText() {
        return this.text;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isAdded() {
        return this.added;
    }

    public boolean isAllCap() {
        return this.allCap;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isBorder() {
        return this.border;
    }

    public boolean isItlic() {
        return this.itlic;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public boolean isUnderLine() {
        return this.underLine;
    }

    /**
     * Restores the text and style fields, but added, color, shadowColor, border_color, width,
     * height, positionX and positionY keep their values. fontSize and the shadow offsets get
     * values that differ from a new object's.
     */
    public void resetItemTextSticker(Context ctx) {
        this.id = 1000;
        this.fontSize = 10.0f;
        this.bold = false;
        this.itlic = false;
        this.underLine = false;
        this.allCap = false;
        this.fontStyle = "AbeatbyKai.ttf";
        this.border = false;
        this.text = "";
        this.shadow = false;
        this.shadowSize = 0;
        this.shadowX = 1.0f;
        this.shadowY = 1.0f;
        this.shadowOpacity = 255;
        this.borderwidth = 0;
        this.alignment = 1;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAllCap(boolean allCap) {
        this.allCap = allCap;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setBorder_color(int border_color) {
        this.border_color = border_color;
    }

    public void setBorderwidth(int borderwidth) {
        this.borderwidth = borderwidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * There is no null check here, so getFontStyle can return null after this call.
     */
    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItlic(boolean itlic) {
        this.itlic = itlic;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOpacity(int shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    public void setShadowX(float shadowX) {
        this.shadowX = shadowX;
    }

    public void setShadowY(float shadowY) {
        this.shadowY = shadowY;
    }

    /**
     * There is no null check here, so getText can return null after this call.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
