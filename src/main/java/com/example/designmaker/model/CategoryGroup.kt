/*
 * Gson model for one template group: an optional name and title plus four category lists read from
 * categories, CutFiles, Sublimation and Stickers.
 */
package com.example.designmaker.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the name and title have defaults, so all four lists must be passed when building one in
 * code.
 */
data class CategoryGroup(
    @Expose
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @Expose
    @SerializedName("categoryTitle")
    var categoryTitle: String? = null,
    @Expose
    @SerializedName("categories")
    var categories: List<Category>,
    @Expose
    @SerializedName("CutFiles")
    val cutFileCategories: List<Category>,
    @Expose
    @SerializedName("Sublimation")
    val sublimationCategories: List<Category>,
    @Expose
    @SerializedName("Stickers")
    val sticker: List<Category>
)
