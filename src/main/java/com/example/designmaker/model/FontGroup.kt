/*
 * Gson model for one font category group: a name, a title, and four lists of Fonts, each read from
 * its own JSON key.
 */
package com.example.designmaker.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of the four lists has a default, so Gson can leave one null when its key is missing from
 * the JSON.
 */
data class FontGroup(
    @field:SerializedName("categoryName")
    @field:Expose
    var categoryName: String? = null,
    @field:SerializedName("categoryTitle")
    @field:Expose
    var categoryTitle: String? = null,
    @field:SerializedName("categories")
    @field:Expose
    var categories: List<Fonts>,
    @field:SerializedName("CutFiles")
    @field:Expose
    val cutFileCategories: List<Fonts>,
    @field:SerializedName("Sublimation")
    @field:Expose
    val sublimationCategories: List<Fonts>,
    @field:SerializedName("Stickers")
    @field:Expose
    val sticker: List<Fonts>
)
