/*
 * Gson root model pairing template category groups (TemplatesCategories) with font groups (Fonts).
 */
package com.example.designmaker.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesSingleton(
    @Expose
    @SerializedName("TemplatesCategories")
    val templatesCategories: List<CategoryGroup>,
    @Expose
    @SerializedName("Fonts")
    val fontsCategories: List<FontGroup>
)
